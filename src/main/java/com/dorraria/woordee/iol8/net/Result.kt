/*
 * Sealed request states: start, a response value, an error with its exception, and finally.
 */
package com.dorraria.woordee.iol8.net

sealed class Result<out T> {

    data class Response<out T>(val response: T) : Result<T>()
    data class Error<out T>(val exception: Exception) : Result<T>()
    class Start<out T> : Result<T>()
    class Finally<out T> : Result<T>()

}
