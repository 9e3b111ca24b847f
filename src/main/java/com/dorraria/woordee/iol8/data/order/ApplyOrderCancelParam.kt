/*
 * Order id, type and reason are required strings; only files is optional and defaults to null.
 */
package com.dorraria.woordee.iol8.data.order

data class ApplyOrderCancelParam(
    val order_id: String,
    val after_type: String,
    val after_reason: String,
    val files: List<FileParam>? = null
)
