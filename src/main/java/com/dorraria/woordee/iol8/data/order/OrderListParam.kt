/*
 * Non-null parameters for requesting one filtered page of orders.
 */
package com.dorraria.woordee.iol8.data.order

data class OrderListParam(
    val order_status: String,
    val file_name: String,
    val page :Int,
    val limit :Int
)
