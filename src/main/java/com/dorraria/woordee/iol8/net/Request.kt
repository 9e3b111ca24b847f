/*
 * Builds one shared OkHttp client and Retrofit instance, and hands out API service proxies from
 * it. init stores the context, base URL, debug flag and optional DSL block. getOkHttp then
 * assembles the interceptors, a disk cache and the timeouts, and initRetrofit lets the DSL adjust
 * both builders before building them. init must run first, since apiService and resetBaseUrl read
 * lateinit fields.
 */
package com.dorraria.woordee.iol8.net

import android.content.Context

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object Request {

    private var isDebug: Boolean = true

    private lateinit var baseUrl: String
    /**
     * Kept so that resetBaseUrl reruns the same customisation.
     */
    private var requestDSL: (RequestDsl.() -> Unit)? = null

    var okHttpClient: OkHttpClient? = null
    private lateinit var retrofit: Retrofit

    private lateinit var headerInterceptor: HeaderInterceptor


    private lateinit var appContext: Context


    fun init(context: Context, baseUrl: String, isDebug: Boolean) {
        init(context, baseUrl, isDebug, null)
    }

    fun init(
        context: Context, baseUrl: String, isDebug: Boolean, block: (RequestDsl.() -> Unit)?
    ) {
        // Keeping the application context means this object never holds an Activity; getOkHttp
        // reads its cacheDir.
        this.appContext = context.applicationContext
        this.baseUrl = baseUrl
        this.requestDSL = block
        this.isDebug = isDebug
        headerInterceptor = HeaderInterceptor.instance
        init(block)
    }


    private fun init(block: (RequestDsl.() -> Unit)?) {
        val okHttp = getOkHttp()
        initRetrofit(okHttp, block)
    }

    /**
     * 初始化 okhttp
     */
    private fun getOkHttp(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
        /**
         * Debug版本，可以使用 https 和 抓包, 打印请求
         */
        if (isDebug) {
            try {
                val trustAllCert: TrustManager = XTrustManager()
                val sslContext = SSLContext.getInstance("TLS")
                sslContext.init(null, arrayOf(trustAllCert), SecureRandom())
                val sslSocketFactory = sslContext.socketFactory
                builder.sslSocketFactory(sslSocketFactory, XTrustManager())
                builder.hostnameVerifier { _, _ -> true }
                builder.addNetworkInterceptor(LoggingInterceptor())
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
        // As a network interceptor, it is skipped for responses served from the cache.
        builder.addNetworkInterceptor(UserInterceptor())
        /**
         * 设置请求超时，缓存等
         */
        val cacheDir = appContext.cacheDir
        // The cache limit is 10485760 bytes, which is 10 MiB.
        builder.cache(Cache(cacheDir, 10485760L))
        // The header interceptor runs as an application interceptor, once per call, before the
        // cache is consulted.
        return builder.addInterceptor(headerInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
    }

    /**
     * 初始化 Retrofit
     */
    private fun initRetrofit(
        okHttpBuilder: OkHttpClient.Builder, block: (RequestDsl.() -> Unit)?
    ) {
        val dsl = block?.let {
            val requestDsl = RequestDsl()
            it.invoke(requestDsl)
            requestDsl
        }
        var okBuilder = okHttpBuilder
        dsl?.let {
            it.buildOkHttp?.let {
                // The lambda gets the configured default builder, and whatever builder it returns
                // is the one that gets built.
                okBuilder = it(okHttpBuilder)
            }
        }
        okHttpClient = okBuilder.build()
        // Because it is added last, KotlinJsonAdapterFactory is a reflection fallback after
        // Moshi's other adapters.
        var retrofitBuilder = Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()))
            .client(okHttpClient!!)
        dsl?.let {
            it.buildRetrofit?.let {
                retrofitBuilder = it(retrofitBuilder)
            }
        }
        this.retrofit = retrofitBuilder.build()
    }


    /**
     * Proxies created before a resetBaseUrl keep the old Retrofit, so fetch services again after
     * it.
     */
    fun <Service> apiService(service: Class<Service>): Service {
        return retrofit.create(service)
    }


    /**
     * 重新设置 baseUrl
     * @return Boolean 是否更新了 baseUrl
     */
    fun resetBaseUrl(newValue: String): Boolean {
        // An illegal value makes check throw IllegalStateException rather than return false.
        val isLegal = newValue.isNotBlank() && (newValue.startsWith("http://") || newValue.startsWith(
            "https://"))
        check(isLegal) { "baseUrl is illegal: $newValue" }
        // Resetting to the current URL returns false and rebuilds nothing.
        val reinit = isLegal && baseUrl != newValue
        if (reinit) {
            // The new client opens the same cache directory, so the old client's cache is closed.
            okHttpClient?.cache()?.close()
            // Rebuilds the client and Retrofit with the stored context, debug flag and DSL block.
            init(appContext, newValue, isDebug, requestDSL)
        }
        return reinit
    }

}
