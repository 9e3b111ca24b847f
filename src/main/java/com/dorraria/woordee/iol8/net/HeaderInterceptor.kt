/*
 * Adds a shared set of headers to each request passing through this OkHttp interceptor: token,
 * carrier, language, user agent, app and OS version, device model and platform. Most values are
 * read once, when the single shared instance is built. Only the token and language can change
 * afterwards, and only when update is called.
 */
package com.dorraria.woordee.iol8.net

import android.os.Build
import android.webkit.WebSettings
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.Utils
import com.dorraria.woordee.iol8.common.Constants
import com.dorraria.woordee.iol8.common.helper.AccountHelper
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * 请求头拦截器
 *
 * 添加所有通用header参数
 */
class HeaderInterceptor : Interceptor {
    /**
     * Copied once at construction and kept until update reads it again.
     */
    private var userToken = AccountHelper.userToken
    /**
     * Escaped to printable ASCII by getEncodeHeadInfo, like the user agent.
     */
    private val operatorName = getEncodeHeadInfo(PhoneUtils.getSimOperatorName())
    private var language = LanguageUtils.getSystemLanguage().toLanguageTag()
    private val userAgent: String = getUserAgent()
    private val appVersion = AppUtils.getAppVersionName()
    private val osVersion = Build.VERSION.SDK_INT.toString()
    private val deviceName = DeviceUtils.getModel()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // An empty token sends no Authorization header and strips any the caller set.
        if (userToken.isNotEmpty()) {
            builder.addHeader("Authorization", userToken)
        } else {
            builder.removeHeader("Authorization")
        }
        builder.addHeader("Operator-Name", operatorName)
        builder.addHeader("Accept-Language", language)
        // Removed first so the request carries only this value instead of two.
        builder.removeHeader("User-Agent").addHeader("User-Agent", userAgent)
        builder.addHeader("App-Version", appVersion)
        builder.addHeader("Os-Version", osVersion)
        builder.addHeader("Device-Name", deviceName)
        builder.addHeader("platform", Constants.DEVICE_TYPE)

        return chain.proceed(builder.build())
    }

    /**
     * 获取程序 User-Agent
     */
    private fun getUserAgent(): String {
        return getEncodeHeadInfo(
                try {
                    // This lookup can throw; the fallback is the JVM http.agent property, or
                    // empty.
                    WebSettings.getDefaultUserAgent(Utils.getApp())
                } catch (e: Exception) {
                    System.getProperty("http.agent") ?: ""
                }
        )
    }

    /**
     * http请求头信息编码
     */
    private fun getEncodeHeadInfo(headInfo: String): String {
        val sb = StringBuffer()
        try {
            headInfo.forEach {
                if (it.toInt() in 32..126) {
                    sb.append(it)
                } else {
                    sb.append(String.format("\\u%04x", it.toInt()))
                }
            }
        } catch (e: Exception) {
        }
        return sb.toString()
    }

    /**
     * Requests built after this call use the refreshed token and language.
     */
    fun update(){
        userToken = AccountHelper.userToken
        language = LanguageUtils.getSystemLanguage().toLanguageTag()
    }

    companion object {
        /**
         * The getter is synchronized, so concurrent first calls still create only one instance.
         */
        val instance: HeaderInterceptor
            @Synchronized get() = getOrCreateInstance()

        private var sInstance: HeaderInterceptor? = null
        private fun getOrCreateInstance(): HeaderInterceptor {
            if (sInstance == null) {
                sInstance = HeaderInterceptor()
            }
            return sInstance!!
        }
    }
}
