/*
 * Holds one file's name and address, used in the files lists of the after-sale create and append
 * requests.
 */
package com.dorraria.woordee.iol8.data.order

data class AfterOrderCreateFile(
    val filename: String,//文件名
    val fileurl: String//文件地址
)
