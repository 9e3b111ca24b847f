/*
 * Pairs an optional text with a required string value, java.io-serializable.
 */
package com.dorraria.woordee.iol8.data

import java.io.Serializable

data class ThirdChannelOrder(
    val text: String?,
    val value: String,
) : Serializable
