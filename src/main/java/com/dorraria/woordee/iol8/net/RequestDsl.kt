/*
 * Collects optional lambdas that Request.initRetrofit applies to the OkHttp and Retrofit builders;
 * calling okHttp or retrofit again replaces the earlier lambda.
 */
package com.dorraria.woordee.iol8.net

import okhttp3.OkHttpClient

import retrofit2.Retrofit

class RequestDsl {
    internal var buildOkHttp: (OkHttpClient.Builder.() -> OkHttpClient.Builder)? = null
    internal var buildRetrofit: (Retrofit.Builder.() -> Retrofit.Builder)? = null

    fun okHttp(block: OkHttpClient.Builder.() -> OkHttpClient.Builder) {
        buildOkHttp = block
    }

    fun retrofit(block: Retrofit.Builder.() -> Retrofit.Builder) {
        buildRetrofit = block
    }
}
