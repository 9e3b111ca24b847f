package com.dorraria.woordee.iol8.data

import java.io.Serializable

/**
 * 资源类型
 *
 */
data class ResourceType(

        val text: String?,

        val value: Int
): Serializable
