/*
 * Groups seven nullable text-and-tips entries under backtick-quoted keys `1_1` to `1_4` and `4_1`
 * to `4_3`; implements java.io.Serializable.
 */
package com.dorraria.woordee.iol8.data.order

import java.io.Serializable

data class DotReqTypeChildChild(
    val `1_1`: DotReqTypeChildChildChild?,
    val `1_2`: DotReqTypeChildChildChild?,
    val `1_3`: DotReqTypeChildChildChild?,
    val `1_4`: DotReqTypeChildChildChild?,
    val `4_1`: DotReqTypeChildChildChild?,
    val `4_2`: DotReqTypeChildChildChild?,
    val `4_3`: DotReqTypeChildChildChild?
):Serializable
