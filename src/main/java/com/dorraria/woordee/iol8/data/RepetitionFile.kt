/*
 * Pairs a file's URL with its file identifier.
 */
package com.dorraria.woordee.iol8.data

data class RepetitionFile(

        val url: String,

        val file_id: String
)
