/*
 * Pairs a file name with its URL, both non-null strings.
 */
package com.dorraria.woordee.iol8.data.order

data class FileParam (val filename:String,
                        val fileurl:String)
