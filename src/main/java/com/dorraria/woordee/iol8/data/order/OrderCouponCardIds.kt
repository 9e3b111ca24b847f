/*
 * Serializable holder of an order's coupon data: candidate IDs, applied coupon, usable count and
 * amounts.
 */
package com.dorraria.woordee.iol8.data.order

import java.io.Serializable

data class OrderCouponCardIds(
    var couponIds:ArrayList<String>? = null,
    var actualUsage:Int? = 0,//用户使用的卡券额度
    var couponCount:Int? = 0,//用户可使用卡券数量
    val couponId:String? = null,//已使用卡券ID
    val orderAmount:Int? = 0,//订单金额
):Serializable
