/*
 * Serializable price entry: integer price, its unit, and a title.
 */
package com.dorraria.woordee.iol8.data.order

import java.io.Serializable

data class TransPriceChild(
        val price: Int,
        val price_unit: String,// 单价单位
        val title: String
) : Serializable
