/*
 * A text/value pair for order status; text is non-null and the class is not Serializable.
 */
package com.dorraria.woordee.iol8.data

data class OrderStatus(val text: String, val value: Int)
