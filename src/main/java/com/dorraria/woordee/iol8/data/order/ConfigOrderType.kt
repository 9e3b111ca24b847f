/*
 * Three required strings keyed by the numeric property names 61, 62 and 63.
 */
package com.dorraria.woordee.iol8.data.order

import java.io.Serializable

data class ConfigOrderType(
    val `61`: String,
    val `62`: String,
    val `63`: String
) : Serializable
