/*
 * A Serializable text/value pair for an order's translation type; text may be null.
 */
package com.dorraria.woordee.iol8.data

import java.io.Serializable

data class OrderTranslateType(val text: String?, val value: Int): Serializable
