/*
 * Serializable carrier for an order's creation time, amounts, id and overdue-credit flag.
 */
package com.dorraria.woordee.iol8.data.order

import java.io.Serializable

data class OrderPayParam(
        var create_time: Long?,
        var order_amount: Double?,
        var adjust_amount: Double?,
        var orderId: String?,
        val isOverdueCredit: Boolean
) : Serializable
