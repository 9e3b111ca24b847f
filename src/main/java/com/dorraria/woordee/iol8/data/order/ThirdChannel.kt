package com.dorraria.woordee.iol8.data.order

import java.io.Serializable

// 第三方通道支持
data class ThirdChannel(
        val AlipayAppZH: String?,
        val AlipayNWHZ: String?,
        val UnionZSYH: String?,
        val WeixinAppZH: String?,
        val WeixinWHZH: String?
) : Serializable
