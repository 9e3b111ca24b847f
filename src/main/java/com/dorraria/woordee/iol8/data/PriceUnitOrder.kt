package com.dorraria.woordee.iol8.data

import java.io.Serializable

/**
 * 计价方式和计价单位
 */
data class PriceUnitOrder(

        val text: String?,

        val value: Int

): Serializable
