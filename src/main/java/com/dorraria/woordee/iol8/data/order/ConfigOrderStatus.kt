package com.dorraria.woordee.iol8.data.order

import java.io.Serializable

/**
 * Backticked numeric keys, including -10, mirror status codes; all are non-null, so each
 * key is required.
 */
data class ConfigOrderStatus(
    val `-10`: String,
    val `0`: String,
    val `10`: String,
    val `20`: String,
    val `30`: String,
    val `40`: String
) : Serializable
