package com.dorraria.woordee.iol8.data

/**
 * The backend's reply envelope; code 0 is success.
 */
open class CommonResponse<T>(val code: Int, val msg: String, val data: T?) {
    /**
     * Every other code, negative ones included, counts as failure. data may be null either way.
     */
    val isSuccess: Boolean
        get() = code == 0
}
