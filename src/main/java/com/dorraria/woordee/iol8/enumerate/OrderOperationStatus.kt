/*
 * Lists two order operation states: awaiting confirmation and awaiting payment.
 */
package com.dorraria.woordee.iol8.enumerate

/**
 * 订单操作状态
 */
enum class OrderOperationStatus {
    TO_CONFIRMED,
    TO_PAY,
}
