/*
 * A serializable pair of optional display text and optional integer value, both null when not
 * given.
 */
package com.dorraria.woordee.iol8.data.order

import java.io.Serializable

data class AfterTypeX(
    val text: String? = null,
    val value: Int? = null
):Serializable
