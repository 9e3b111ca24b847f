/*
 * Wraps a single integer time value in an immutable data holder.
 */
package com.dorraria.woordee.iol8.data

data class TimeData(
    val time: Int
)
