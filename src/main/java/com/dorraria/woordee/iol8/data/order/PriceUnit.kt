package com.dorraria.woordee.iol8.data.order

import java.io.Serializable

// 价格，单位
data class PriceUnit(
        val `10`: String,
        val `20`: String,
        val `30`: String
) : Serializable
