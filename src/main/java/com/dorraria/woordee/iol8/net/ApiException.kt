package com.dorraria.woordee.iol8.net

/**
 * A reply whose code is not success, carried as an exception.
 */
class ApiException(val code: Int, msg: String) : Exception(msg)
