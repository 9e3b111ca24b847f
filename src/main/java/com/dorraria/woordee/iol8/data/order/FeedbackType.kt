package com.dorraria.woordee.iol8.data.order

/***
 * 关联订单属性
 */
enum class FeedbackType {
    //原订单
    ORIGIN,

    //追加订单
    APPEND
}
