/*
 * Pairs a nullable text with a non-null Int value in one Serializable, immutable object.
 */
package com.dorraria.woordee.iol8.data

import java.io.Serializable

data class WorkloadUnit(
    val text: String?,
    val value: Int
):Serializable
