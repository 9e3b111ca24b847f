/*
 * One page of orders plus paging numbers; every field, even the list, may be null.
 */
package com.dorraria.woordee.iol8.data.order

import java.io.Serializable

data class OrderListData(
    val current_page: Int? = null,
    val data: List<OrderItemData>? = null,
    val last_page: Int? = null,
    val per_page: Int? = null,
    val total: Int? = null
) : Serializable
