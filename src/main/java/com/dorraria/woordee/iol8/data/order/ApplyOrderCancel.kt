/*
 * Holds one cancellation record in which every field is nullable, so absent keys leave nulls, and
 * files come as separate origin and final lists.
 */
package com.dorraria.woordee.iol8.data.order

import com.dorraria.woordee.iol8.data.OriginFile

data class ApplyOrderCancel(
    val after_id: String?,
    val after_reason: String?,
    val after_status: AfterStatus?,
    val after_type: AfterType?,
    val create_time: String?,
    val creator_id: String?,
    val final_files: List<FileParam>?,
    val origin_files: List<OriginFile>?,
    val solve_time: Int?,
    val user_id: String?
)
