package com.dorraria.woordee.iol8.data

/**
 *  支付状态实体类
 */
data class PayStatus(
    val is_pay: Int
)
