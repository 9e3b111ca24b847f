package com.dorraria.woordee.iol8.data

/**
 * Every field is non-null.
 */
data class AliToken(
    val AccessKeyId: String,
    val AccessKeySecret: String,
    val Expiration: String,
    val SecurityToken: String
)
