/*
 * A serializable pair of optional display text and optional integer value, with the same fields as
 * AfterStatus.
 */
package com.dorraria.woordee.iol8.data.order

import java.io.Serializable

data class AfterStatusX(
    val text: String? = null,
    val value: Int? = null
):Serializable
