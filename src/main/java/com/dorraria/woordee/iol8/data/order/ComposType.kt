/*
 * Maps numeric keys, written as backticked property names, to nullable strings.
 */
package com.dorraria.woordee.iol8.data.order

import java.io.Serializable

data class ComposType(
    val `10`: String?,
    val `100`: String?,
    val `20`: String?,
    val `50`: String?,
    val `90`: String?
) : Serializable
