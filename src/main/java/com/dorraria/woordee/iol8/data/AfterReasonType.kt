/*
 * Serializable pair of a label text and its list of string values.
 */
package com.dorraria.woordee.iol8.data

import java.io.Serializable

data class AfterReasonType(
    val text: String?,
    val value: List<String>?
):Serializable
