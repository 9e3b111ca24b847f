/*
 * A serializable text and number pair; After uses this type for both after_status and after_type.
 */
package com.dorraria.woordee.iol8.data.order

import java.io.Serializable

data class AfterStatus(
    val text: String? = null,
    val value: Int? = null
):Serializable
