/*
 * Holds one after-sale record and turns it into a list of display entries. The resolution comes
 * first when present, then any appended request, and the original request comes last. Each entry
 * carries its text and attachments. The appended and original attachment lists keep only files
 * that have a non-null url.
 */
package com.dorraria.woordee.iol8.data

import com.dorraria.woordee.iol8.data.order.AfterOrderData
import com.dorraria.woordee.iol8.data.order.AfterOrderDataType
import com.dorraria.woordee.iol8.data.order.AfterStatus
import java.io.Serializable

/**
 * 售后详情信息
 */
data class OrderAfterDetail(
    val after_id: String,
    /**
     * 用户提交理由
     */
    val after_reason: String?,
    val after_reason_type: AfterReasonType?,
    val after_status: AfterStatus?,
    val after_type: AfterStatus?,
    val append_reason: String?,
    val create_time: String?,
    /**
     * 请求客服id
     */
    val creator_id: String?,
    val final_files: List<OriginFile>?,
    val origin_append_files: List<OriginFile>?,
    val origin_files: List<OriginFile>?,
    val origin_reason: String?,
    /**
     *客服提交解决方案
     */
    val solution: String?,
    /**
     * 修改时间
     */
    val solve_time: String?,
    val user_id: String?
) : Serializable {
    /**
     * The order of the adds sets the display order. With solution and append_reason both set, the
     * result is [SOLUTION, ADD_REQUEST, ORIGIN_REQUEST]; with neither set, it is just
     * [ORIGIN_REQUEST].
     */
    fun change2AfterOrderData(): List<AfterOrderData> {
        val results = arrayListOf<AfterOrderData>()
        // A null or empty solution adds no resolution entry.
        if (!solution.isNullOrEmpty()) {
            // final_files goes in as the fourth positional argument, without the url-only mapping
            // used below.
            results.add(
                AfterOrderData(
                    AfterOrderDataType.SOLUTION,
                    solve_time,
                    solution,
                    final_files
                )
            )
        }
        // The appended entry is passed no time value.
        if (!append_reason.isNullOrEmpty()) {
            results.add(AfterOrderData(
                AfterOrderDataType.ADD_REQUEST,
                content = append_reason,
                images = arrayListOf<String>().also { list ->
                    origin_append_files?.forEach {
                        // Files without a url are skipped, so there can be fewer images than
                        // files.
                        it.url?.let { fileUrl ->
                            list.add(fileUrl)
                        }
                    }
                }
            ))
        }

        // This entry is always added. origin_reason falls back to after_reason, and if both are
        // null the !! throws a NullPointerException.
        results.add(
            AfterOrderData(
                AfterOrderDataType.ORIGIN_REQUEST,
                create_time,
                origin_reason ?: after_reason!!,
                images = arrayListOf<String>().also { list ->
                    origin_files?.forEach {
                        it.url?.let { fileUrl ->
                            list.add(fileUrl)
                        }
                    }
                }
            )
        )
        return results
    }
}
