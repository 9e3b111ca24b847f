/*
 * Holds a payment channel's code and display name; both may be null.
 */
package com.dorraria.woordee.iol8.data

data class ServerPayChannel(
        val channel_code: String?,
        val channel_name: String?
)
