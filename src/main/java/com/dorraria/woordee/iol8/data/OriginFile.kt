/*
 * A Serializable attachment record. Every field defaults to null, so partial data still
 * constructs.
 */
package com.dorraria.woordee.iol8.data

import java.io.Serializable

data class OriginFile(
    val file_id: String? = null,
    val name: String? = null,
    val order_id: String? = null,
    val type: Int? = null,
    val url: String? = null
): Serializable
