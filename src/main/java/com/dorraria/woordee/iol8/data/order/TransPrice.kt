package com.dorraria.woordee.iol8.data.order

import java.io.Serializable

// 翻译价格
data class TransPrice(
        val `61`: TransPriceChild?,
        val `62`: TransPriceChild?,
        val `63`: TransPriceChild?
) : Serializable
