/*
 * Pairs a source id with the FileInfo of one file.
 */
package com.dorraria.woordee.iol8.data

data class FileStatistics(
    val source_id: String,
    val file_info: FileInfo
)
