/*
 * Serializable record where every field defaults to null, so it can be built with no arguments or
 * with any subset of them.
 */
package com.dorraria.woordee.iol8.data.order

import java.io.Serializable

data class CancelAfter(
    val after_id: String? = null,
    val after_status: AfterStatus? = null,
    val after_type: AfterStatus? = null,
    val after_type_id: Int? = null,
    val order_id: String? = null
) : Serializable
