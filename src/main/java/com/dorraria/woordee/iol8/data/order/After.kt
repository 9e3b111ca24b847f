package com.dorraria.woordee.iol8.data.order

import java.io.Serializable

/**
 * 订单售后数据
 *
 * @constructor Create empty After
 */
data class After(
    val after_id: String? = null,
    val after_status: AfterStatus? = null,
    val after_type: AfterStatus? = null,
    val after_type_id: Int? = null,
    val order_id: String? = null
) : Serializable
