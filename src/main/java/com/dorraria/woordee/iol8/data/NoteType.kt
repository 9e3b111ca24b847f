package com.dorraria.woordee.iol8.data

import java.io.Serializable

/**
 * 用途:备注类型
 */
data class NoteType(
    val text: String?,
    val value: List<String>
):Serializable
