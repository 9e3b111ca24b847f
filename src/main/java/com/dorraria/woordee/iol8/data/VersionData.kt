/*
 * Immutable value holding two integer version bounds, content text and link fields; it is not
 * Serializable.
 */
package com.dorraria.woordee.iol8.data

data class VersionData(
    val content: String,
    val maxVersion: Int,
    val minVersion: Int,
    val refUrl: String,
    val schema: String
)
