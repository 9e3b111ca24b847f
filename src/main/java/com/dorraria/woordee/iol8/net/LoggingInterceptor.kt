/*
 * Passes each call down the chain unchanged, logging the method and URL before it and the status
 * code and URL after it.
 */
package com.dorraria.woordee.iol8.net

import com.blankj.utilcode.util.LogUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request and its response in debug builds.
 */
class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        LogUtils.d("--> ${request.method()} ${request.url()}")
        val response = chain.proceed(request)
        // peekBody copies up to 32768 bytes, so the body stays unread for the caller.
        LogUtils.d("<-- ${response.code()} ${request.url()}", response.peekBody(32768).string())
        return response
    }
}
