/*
 * Serializable holder of nine DotReqTypeChild entries named 1 through 9; backticks are required
 * because a Kotlin identifier cannot be a bare digit.
 */
package com.dorraria.woordee.iol8.data.order

import java.io.Serializable

data class DotReqType(
        val `1`: DotReqTypeChild,
        val `2`: DotReqTypeChild,
        val `3`: DotReqTypeChild,
        val `4`: DotReqTypeChild,
        val `5`: DotReqTypeChild,
        val `6`: DotReqTypeChild,
        val `7`: DotReqTypeChild,
        val `8`: DotReqTypeChild,
        val `9`: DotReqTypeChild
):Serializable
