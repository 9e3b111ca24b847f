/*
 * Pairs a nullable text with a non-null string value in one Serializable, immutable object.
 */
package com.dorraria.woordee.iol8.data

import java.io.Serializable

data class WorkBusinessType(
    val text: String?,
    val value: String
):Serializable
