package com.dorraria.woordee.iol8.data

import java.io.Serializable

/**
 * 用途:语言返回实体
 */
data class LanguageModel(
    val m_id: Int?,
    val name_short: String?,
    val name_zh: String?,
    val t_lan: String?
) : Serializable
