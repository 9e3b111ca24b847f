package com.dorraria.woordee.iol8.data

/**
 *  支付信息对象数据
 */
data class PayData (
    val appId: String?,
    val timeStamp: String?,
    val nonceStr: String?,
    val prepayid: String?,
    val `package`: String?,
    val partnerid: Int?,
    val sign: String?,
    val url: String?
)
