/*
 * Holds a request string and a remark, both reassignable after construction.
 */
package com.dorraria.woordee.iol8.data

data class TranslateReq(
    var req: String,
    var remark: String,
)
