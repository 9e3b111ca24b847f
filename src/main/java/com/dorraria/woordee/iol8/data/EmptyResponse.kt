/*
 * A CommonResponse with an Any payload, whose data defaults to a new Any object rather than null.
 */
package com.dorraria.woordee.iol8.data

class EmptyResponse(code: Int, msg: String, data: Any? = Any()) :
    CommonResponse<Any>(code, msg, data)
