/*
 * Payment channels, each holding the string code it stands for.
 */
package com.dorraria.woordee.iol8.data.order

/*
支付渠道
* */
enum class PayChannel(val value: String) {
    WECHAT("wechat_app_iol"),
    ALI("alipay_app_iol"),
    CREDIT("Credit"),
    UN_CREDIT("un_Credit"),
}
