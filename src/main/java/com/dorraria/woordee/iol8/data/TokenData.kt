/*
 * Carries one token string, with data-class equality, copy and toString.
 */
package com.dorraria.woordee.iol8.data

data class TokenData(
    val token: String
)
