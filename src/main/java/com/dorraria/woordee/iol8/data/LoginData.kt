/*
 * Pairs a login token with the returned user's UserInfo.
 */
package com.dorraria.woordee.iol8.data

data class LoginData(
    val token: String,
    val user_info: UserInfo
)
