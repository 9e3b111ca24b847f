/*
 * Groups RepetitionFiles under a source id, and need_transfer defaults to "1".
 */
package com.dorraria.woordee.iol8.data

data class FileRepetition(
    val source_id: String,
    val need_transfer: String = "1",
    val files: List<RepetitionFile>
)
