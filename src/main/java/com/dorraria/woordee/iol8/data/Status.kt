/*
 * Pairs a text with an integer value, serializable through java.io.Serializable.
 */
package com.dorraria.woordee.iol8.data

import java.io.Serializable

data class Status(
    val text: String,
    val value: Int,
) : Serializable
