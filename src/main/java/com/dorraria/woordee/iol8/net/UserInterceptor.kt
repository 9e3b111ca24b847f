/*
 * Inspects each network response without consuming it. Calls taking over one second are logged
 * through RecordDBHelper as slow_query records. Small text bodies are parsed as JSON, so that a
 * code of 10003 shows the msg as a toast and posts the code on LiveEventBus. The body is fully
 * buffered and read from a clone, so downstream readers still get all of it; JSON errors are
 * caught and recorded as server_exception.
 */
package com.dorraria.woordee.iol8.net

import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dorraria.woordee.iol8.common.Constants
import com.dorraria.woordee.iol8.common.helper.database.RecordDBHelper
import com.dorraria.woordee.iol8.utils.MyToastUtil

import java.io.IOException
import java.net.HttpURLConnection
import java.nio.charset.Charset

import kotlinx.coroutines.GlobalScope

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response

import okio.Buffer
import okio.GzipSource
import okio.Okio

class UserInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val startTime = TimeUtils.getNowMills()
        val response = chain.proceed(request)
        val responseBody = response.body()
        val contentLength = responseBody?.contentLength()
        if (hasBody(response)) {
            // This is the time in milliseconds until chain.proceed returned the response headers;
            // reading the body is not included.
            val time = TimeUtils.getNowMills() - startTime
            // 记录接口请求超时时长
            if (time > 1000) {
                RecordDBHelper.saveToDB(
                    GlobalScope,
                    "performance",
                    "order",
                    "",
                    "slow_query",
                    "exposure",
                    mapOf(Pair("desc", "url = ${request.url()},time = $time"))
                )
            }
            val source = responseBody!!.source()
            // Requesting Long.MAX_VALUE makes the source buffer the whole body, which downstream
            // readers still see.
            source.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
            var buffer = source.buffer
            var charset: Charset? = UTF8
            val contentType = responseBody.contentType()
            if (contentType != null) {
                // charset returns UTF8 when the content type names no charset, so charset stays
                // non-null.
                charset = contentType.charset(UTF8)
            }
            // Only declared non-zero lengths below 32768 bytes with a text, json or form type are
            // parsed. For example, a 2048-byte application/json body qualifies, but an image/png
            // one does not.
            if (contentLength != null && contentLength != 0L && contentLength < 32768 && bodyIsText(contentType)) {
                if (bodyEncodedGzip(response.headers())) {
                    // Gzip bodies are inflated into a new buffer, which leaves the response's own
                    // buffer compressed.
                    buffer = decodeGzip(buffer)
                }
                // Reading from a clone keeps the shared buffer intact for the downstream consumer.
                val content = buffer.clone().readString(charset!!)
                try {
                    val code = JsonUtils.getInt(content, "code")
                    if (code == 10003) {
                        val message = JsonUtils.getString(content, "msg")
                        MyToastUtil.showNormalTip(message)
                        LiveEventBus.get<Int>(Constants.SERVER_CODE).post(code)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    RecordDBHelper.saveToDB(
                        GlobalScope,
                        "exception",
                        "order",
                        "",
                        "server_exception",
                        "exposure",
                        mapOf(Pair("desc", e.message))
                    )
                }
            }
        }
        return response
    }

    private val UTF8 = Charset.forName("UTF-8")

    private fun bodyEncodedGzip(headers: Headers): Boolean {
        val contentEncoding = headers["Content-Encoding"]
        return contentEncoding != null && contentEncoding.equals("gzip", ignoreCase = true)
    }

    private fun bodyIsText(contentType: MediaType?): Boolean {
        return contentType != null && ("text" == contentType.type() || "json" == contentType.subtype() || contentType.subtype().contains("form"))
    }

    @Throws(IOException::class)
    private fun decodeGzip(buffer: Buffer): Buffer {
        val gzipSource = GzipSource(Okio.source(buffer.clone().inputStream()))
        val decompressedBuffer = Buffer()
        gzipSource.read(decompressedBuffer, java.lang.Long.MAX_VALUE)
        gzipSource.close()
        return decompressedBuffer
    }

    private fun hasBody(response: Response): Boolean {
        // HEAD responses never have a body, whatever their headers say.
        if ("HEAD" == response.request().method()) {
            return false
        }
        val responseCode = response.code()
        // Statuses other than 1xx, 204 and 304 count as having a body. Otherwise, an explicit
        // Content-Length or chunked transfer encoding still does; for example, a 204 with neither
        // header gives false.
        return ((responseCode < 100 ||
                responseCode >= 200) &&
                responseCode != HttpURLConnection.HTTP_NO_CONTENT &&
                responseCode != HttpURLConnection.HTTP_NOT_MODIFIED) ||
                 contentLength(response.headers()) != -1L
                || "chunked".equals(response.header("Transfer-Encoding"), ignoreCase = true)
    }

    private fun contentLength(headers: Headers): Long {
        val lengthHeader = headers["Content-Length"]
        // A missing or empty header gives -1; a non-numeric value makes parseLong throw
        // NumberFormatException.
        return if (lengthHeader == null || lengthHeader.isEmpty()) -1 else java.lang.Long.parseLong(lengthHeader)
    }
}
