/*
 * Holds one file's key, name and extension as plain strings.
 */
package com.dorraria.woordee.iol8.data

data class FileInfo(
    val key: String,
    val name: String,
    val ext: String
)
