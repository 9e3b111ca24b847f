/*
 * A Serializable text/value pair for an order's platform; text may be null.
 */
package com.dorraria.woordee.iol8.data

import java.io.Serializable

data class OrderPlatform(val text: String?, val value: Int): Serializable
