/*
 * Serializable integer limits for two language-pair directions, written in backticks because the
 * names contain hyphens.
 */
package com.dorraria.woordee.iol8.data.order

import java.io.Serializable

data class DotLimit(
        val `en_zh-CN`: Int,
        val `zh-CN_en`: Int
):Serializable
