/*
 * Uploads local files to an OSS bucket with temporary STS credentials. initOss must run first to
 * create the client; updateToken swaps credentials on that same client, and uploadFile builds an
 * object path from the project, the environment, the platform, the current user id and a
 * timestamp. It then starts an asynchronous put and passes progress, success or failure to the
 * caller's lambdas, with success also receiving the public URL made by prefixing the path with the
 * file host.
 */
package com.dorraria.woordee.iol8.common.helper

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.dorraria.woordee.iol8.BuildConfig
import com.dorraria.woordee.iol8.data.AliToken
import java.io.File

object OssHelper {
    /**
     * The environment segment of the upload path is chosen from the build flavor. It selects
     * "dev", "test" or "online" depending on whether the flavor contains those words.
     */
    private val environment = if (BuildConfig.FLAVOR.contains("dev")) "dev" else {
        if (BuildConfig.FLAVOR.contains("test")) "test" else {
            "online"
        }
    }

    private const val projectName = "iol8"
    private const val BUCKET_NAME = "woordee"
    // The endpoint is the iol8.oss.endpoint system property when set, else the Shanghai one.
    private val END_POINT get() = System.getProperty("iol8.oss.endpoint") ?: "http://oss-cn-shanghai.aliyuncs.com"
    private const val URL = "https://files.docs-portal.example"

    /**
     * lateinit: calling updateToken or uploadFile before initOss throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var oss: OSSClient

    fun initOss(token: AliToken) {
        val credentialProvider =
            OSSStsTokenCredentialProvider(
                token.AccessKeyId,
                token.AccessKeySecret,
                token.SecurityToken
            )

        val conf = ClientConfiguration()
        // Timeouts are in milliseconds (15000 = 15 s), with at most 5 requests at once and 2
        // retries after an error.
        conf.connectionTimeout = 15 * 1000
        conf.socketTimeout = 15 * 1000
        conf.maxConcurrentRequest = 5
        conf.maxErrorRetry = 2

        // END_POINT is a getter, so the system property is read at this moment, each time a client
        // is built.
        oss = OSSClient(Utils.getApp(), END_POINT, credentialProvider, conf)
    }

    fun updateToken(token: AliToken) {
        val credentialProvider = OSSStsTokenCredentialProvider(
            token.AccessKeyId,
            token.AccessKeySecret,
            token.SecurityToken
        )
        // This keeps the existing client and its configuration and changes only the credentials
        // used for later requests.
        oss.updateCredentialProvider(credentialProvider)
    }

    fun uploadFile(
        localFile: File,
        process: ((request: PutObjectRequest, current: Long, total: Long) -> Unit)? = null,
        success: (request: PutObjectRequest, result: PutObjectResult, ossPath: String, fileUrl: String) -> Unit,
        failure: (request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) -> Unit
    ) {
        // With no stored user info, this is null, and the path segment becomes the text "null".
        val userId = AccountHelper.userInfo?.user_id
        // For example: iol8/dev/android/42/1700000000000.pdf. A file without an extension produces
        // a name that ends in a dot.
        val path =
            "${projectName}/${environment}/android/$userId/${System.currentTimeMillis()}.${localFile.extension}"
        val put = PutObjectRequest(BUCKET_NAME, path, localFile.absolutePath)
        // The callback is always installed, but it forwards progress only when a process lambda
        // was given.
        put.progressCallback =
            OSSProgressCallback<PutObjectRequest> { request: PutObjectRequest, current: Long, total: Long ->
                if (process != null) {
                    process(request, current, total)
                }
            }

        oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                LogUtils.d("上传成功", "$URL/$path")
                // The caller gets both the object key (ossPath) and the full URL, which is the
                // host, a slash and the same key.
                success(request, result, path, "$URL/$path")
            }

            override fun onFailure(
                request: PutObjectRequest, clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                LogUtils.e("上传失败", clientException, serviceException)
                failure(request, clientException, serviceException)

            }
        })
    }
}
