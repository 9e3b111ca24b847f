/*
 * Serializable entry with required text and a nullable child and class; backticks let the keyword
 * class be a property name.
 */
package com.dorraria.woordee.iol8.data.order

import java.io.Serializable

data class DotReqTypeChild(
        val child: DotReqTypeChildChild?,
        val `class`: String?,
        val text: String
):Serializable
