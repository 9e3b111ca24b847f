/*
 * Wraps one non-null string in an immutable data class holder.
 */
package com.dorraria.woordee.iol8.data

data class TxtData(val txt: String)
