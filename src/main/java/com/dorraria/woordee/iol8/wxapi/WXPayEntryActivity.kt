/*
 * Receives WeChat's callback after a payment and turns it into an app event. onCreate and
 * onNewIntent both hand the intent to the WeChat API, which calls back onResp. onResp posts a
 * Boolean on the LiveEventBus channel named by PayChannel.WECHAT.value, then closes the activity.
 */
package com.dorraria.woordee.iol8.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorraria.woordee.iol8.common.helper.ConfigHelper
import com.dorraria.woordee.iol8.data.order.PayChannel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat returns the pay result here; it is posted to PaymentMethodFragment under the channel's
 * value, true when paid.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The API must be created here, before handleIntent, because onNewIntent uses the same
        // instance.
        api = WXAPIFactory.createWXAPI(this, ConfigHelper.getWxAppId())
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that a later getIntent returns this one.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only ERR_OK posts true; any other error code, a user cancel included, posts false.
            LiveEventBus.get<Boolean>(PayChannel.WECHAT.value).post(resp.errCode == BaseResp.ErrCode.ERR_OK)
        }
        // Closes after every response, whatever its type, so the activity does not stay on screen.
        finish()
    }
}
