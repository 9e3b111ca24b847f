/*
 * Pairs required text with optional, nullable tips; implements java.io.Serializable.
 */
package com.dorraria.woordee.iol8.data.order

import java.io.Serializable

data class DotReqTypeChildChildChild(
 val text:String,
 val tips:String?
):Serializable
