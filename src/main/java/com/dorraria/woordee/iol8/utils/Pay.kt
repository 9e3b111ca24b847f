/*
 * Starts payments through the WeChat and Alipay SDKs. wechatPay copies server-issued PayData into
 * a PayReq and sends it to the WeChat app, or shows an error toast when that app is missing; it
 * reports no result through this object. aliPay runs the blocking Alipay call on the IO dispatcher
 * inside the caller's lifecycle scope. It then reports success or failure to the single listener
 * stored here, which must be set before the result arrives or the outcome is lost.
 */
package com.dorraria.woordee.iol8.utils

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.common.helper.ConfigHelper
import com.dorraria.woordee.iol8.data.PayData
import com.dorraria.woordee.iol8.data.order.PayChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object Pay {

    fun wechatPay(data: PayData) {
        val api: IWXAPI =
            WXAPIFactory.createWXAPI(Utils.getApp(), ConfigHelper.getWxAppId(), false)
        if (api.isWXAppInstalled) {
            val req = PayReq()
            req.appId = data.appId
            // PayReq takes the partner id as a String, so the PayData value is converted with
            // toString.
            req.partnerId = data.partnerid.toString()
            req.packageValue = data.`package`
            req.prepayId = data.prepayid
            req.sign = data.sign
            req.nonceStr = data.nonceStr
            req.timeStamp = data.timeStamp
            api.sendReq(req)
        } else {
            MyToastUtil.showError(StringUtils.getString(R.string.text_wechat_uninstall))
        }
    }


    fun aliPay(lifecycleScope: LifecycleCoroutineScope, activity: Activity, orderInfo: String?) {
        // Because the work is launched in the given lifecycle scope, it is cancelled with that
        // scope and then no listener call happens.
        lifecycleScope.launch {
            val payTask = PayTask(activity)
            val result = withContext(Dispatchers.IO) {
                //返回支付宝提示的支付结果
                payTask.payV2(orderInfo, true)
            }
            //获取 AlipayResult
            val alipayResult = AliPayResult(result)
            // Only the status "9000" counts as success; any other status goes to onPayFail.
            if (alipayResult.getResultStatus() == "9000") {
                payResultListener?.onPaySuccess(PayChannel.ALI)
            } else {
                payResultListener?.onPayFail()
            }
        }
    }

    /**
     * Holds at most one listener: each set replaces the previous one, and as a field of an object
     * it lives for the whole process.
     */
    private var payResultListener: PayResultListener? = null

    fun setPayResultListener(payResultListener: PayResultListener) {
        this.payResultListener = payResultListener
    }

    interface PayResultListener {
        fun onPayFail()
        fun onPaySuccess(channel: PayChannel)
    }

}
