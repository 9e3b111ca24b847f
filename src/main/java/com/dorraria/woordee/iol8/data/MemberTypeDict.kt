/*
 * Holds four strings in fields named 10, 20, 30 and 40.
 */
package com.dorraria.woordee.iol8.data

import java.io.Serializable

data class MemberTypeDict(
    val `10`: String,
    val `20`: String,
    val `30`: String,
    val `40`: String
):Serializable
