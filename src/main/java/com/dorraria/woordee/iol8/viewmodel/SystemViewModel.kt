/*
 * Fetches system-level settings from the backend through the inherited apiDSL builder: version
 * info, order configuration and the language list. Each method sends its request and publishes the
 * result only when the response reports success and carries non-null data. Version data and
 * languages go to LiveData for observers; order configuration goes to ConfigHelper. The language
 * list is also cached as JSON under Constants.LANGUAGE, and a failed or empty response leaves
 * earlier values as they were.
 */
package com.dorraria.woordee.iol8.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.dorraria.woordee.iol8.common.Constants
import com.dorraria.woordee.iol8.common.helper.ConfigHelper
import com.dorraria.woordee.iol8.data.CommonResponse
import com.dorraria.woordee.iol8.data.LanguageModel
import com.dorraria.woordee.iol8.data.VersionData
import com.dorraria.woordee.iol8.data.order.OrderConfig
import com.dorraria.woordee.iol8.net.RequestViewModel

class SystemViewModel : RequestViewModel() {

    private val _versionData = MutableLiveData<VersionData>()

    val versionData: LiveData<VersionData> = _versionData

    private val _languageData = MutableLiveData<List<LanguageModel>>()

    /**
     * Exposed as the same MutableLiveData object as _languageData, so observers and writers
     * outside this class share one instance.
     */
    val languageData: MutableLiveData<List<LanguageModel>> = _languageData


    fun getCurrentVersion() {
        apiDSL<CommonResponse<VersionData>> {
            onRequest {
                mService.getVersion(Constants.DEVICE_TYPE)
            }
            onResponse {
                if (it.isSuccess) {
                    it.data?.let { data ->
                        _versionData.value = data
                    }
                }
            }
        }
    }

    /**
     * 获取订单配置
     * @param companyId String? 公司id
     */
    fun getOrderConfig(companyId: String? = null) {
        apiDSL<CommonResponse<OrderConfig>> {
            onRequest {
                // When no company id is given, null is passed on to the service call unchanged.
                mService.orderConfig(companyId)
            }
            onResponse {
                if (it.isSuccess) {
                    it.data?.let { data ->
                        ConfigHelper.setOrderConfig(data)
                    }
                }
            }
        }
    }


    /**
     * 获取语种列表
     */
    fun getLanguageListConfig() {
        apiDSL<CommonResponse<List<LanguageModel>>> {
            onRequest {
                mService.languageList()
            }
            onResponse {
                // Only this branch updates both the LiveData and the local cache, so the two stay
                // in step.
                if (it.isSuccess) {
                    it.data?.let { data ->
                        _languageData.value = data
                        // 保存到本地
                        SPUtils.getInstance().put(Constants.LANGUAGE, GsonUtils.toJson(data))
                        Log.e("LanguageListConfig", "语言列表网络请求成功..." + GsonUtils.toJson(it.data))
                    }

                }
            }
            // On failure only a log line is written, so languageData and the cached JSON keep
            // their previous contents.
            onError {
                Log.e("LanguageListConfig", "语言列表网络请求..." + it.message)
                false
            }
        }
    }

}
