/*
 * Serializable TransPrice values for four language-pair directions, with backticks allowing the
 * hyphenated property names.
 */
package com.dorraria.woordee.iol8.data.order

import java.io.Serializable

data class DotPrice(
        val `en_zh-CN`: TransPrice,
        val `ru_zh-CN`: TransPrice,
        val `zh-CN_en`: TransPrice,
        val `zh-CN_ru`: TransPrice
):Serializable
