/*
 * A serializable pair of optional text and optional integer value; both default to null when
 * omitted.
 */
package com.dorraria.woordee.iol8.data.order

import java.io.Serializable

data class AfterType(
    val text: String? = null,
    val value: Int? = null
):Serializable
