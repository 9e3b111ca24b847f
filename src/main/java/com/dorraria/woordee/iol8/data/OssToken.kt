/*
 * Temporary storage credentials: key id, secret, expiration and security token, all non-null
 * strings.
 */
package com.dorraria.woordee.iol8.data

data class OssToken(
    val AccessKeyId: String,
    val AccessKeySecret: String,
    val Expiration: String,
    val SecurityToken: String
)
