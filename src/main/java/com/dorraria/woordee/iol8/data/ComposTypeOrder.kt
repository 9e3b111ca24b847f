/*
 * A non-null text label paired with an integer value, both required at construction.
 */
package com.dorraria.woordee.iol8.data

data class ComposTypeOrder(
    val text: String,
    val value: Int
)
