/*
 * Models one order with its file lists, languages, names, status and creation time; it is
 * Serializable.
 */
package com.dorraria.woordee.iol8.data.order

import com.dorraria.woordee.iol8.data.OriginFile
import com.dorraria.woordee.iol8.data.Status
import java.io.Serializable

/**
 * Only order_amount and adjust_amount are non-null, defaulting to 0.0, so arithmetic on them needs
 * no null checks.
 */
data class OrderItemData(
    val after: After? = null,
    val cancel_after: CancelAfter? = null,
    var file_list: List<OriginFile>? = null,
    val final_files: List<OriginFile>? = null,
    val name: String? = null,
    val order_amount: Double = 0.0,
    val adjust_amount: Double = 0.0,
    val order_id: String? = null,
    val order_no: String? = null,
    val origin_files: List<OriginFile>? = null,
    val source_lan: String? = null,
    val source_name: String? = null,
    val status: Status? = null,
    val target_lan: String? = null,
    val create_time: Long? = null,
    val target_name: String? = null
) : Serializable
