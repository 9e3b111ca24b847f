/*
 * Sends custom analytics events through the default tracker of the MAN analytics service, one
 * method per event. Each method builds a hit with a fixed event name and no extra properties and
 * sends it at once, so the event name strings are what the analytics backend sees.
 */
package com.dorraria.woordee.iol8.common.helper

import com.alibaba.sdk.android.man.MANHitBuilders
import com.alibaba.sdk.android.man.MANServiceProvider

object EMASTrackHelper {

    fun trackOrderViewExport() {
        //导出记录
        val builder = MANHitBuilders.MANCustomHitBuilder("event_order_view_export")
        // A fresh builder is created on every call, so hits never share state.
        MANServiceProvider.getService().manAnalytics.defaultTracker.send(builder.build())
    }

    fun trackOrderView() {
        //翻译历史
        val builder = MANHitBuilders.MANCustomHitBuilder("event_order_view")
        MANServiceProvider.getService().manAnalytics.defaultTracker.send(builder.build())
    }

    fun trackPlaceOrderExit() {
        //下单页：退出
        val builder = MANHitBuilders.MANCustomHitBuilder("event_placeorder_exit")
        MANServiceProvider.getService().manAnalytics.defaultTracker.send(builder.build())
    }

    fun trackPlaceAnOrderClick() {
        //下单页：提交订单
        val builder = MANHitBuilders.MANCustomHitBuilder("event_placeanorder_click")
        MANServiceProvider.getService().manAnalytics.defaultTracker.send(builder.build())
    }
}
