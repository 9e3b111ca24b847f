package com.dorraria.woordee.iol8.data

/**
 * 我的订单实体类
 */

data class PersonOrder(
    val num: Int,
    val status: OrderStatus
)
