/*
 * Fetches server configuration through RequestViewModel's apiDSL and publishes it as LiveData.
 * getUploadToken loads OSS credentials and uses ossConfig as a flag: the first successful response
 * initialises OssHelper, and later ones only refresh its token. getPayChannel publishes the
 * server's list of pay channels.
 */
package com.dorraria.woordee.iol8.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.dorraria.woordee.iol8.common.helper.OssHelper
import com.dorraria.woordee.iol8.data.AliToken
import com.dorraria.woordee.iol8.data.CommonResponse
import com.dorraria.woordee.iol8.data.ServerPayChannel
import com.dorraria.woordee.iol8.net.RequestViewModel

class ConfigViewModel: RequestViewModel() {

    private val _ossConfig = MutableLiveData<Boolean>()
    val ossConfig = _ossConfig


    private val _payChannelList = MutableLiveData<List<ServerPayChannel>>()
    val payChannelList: LiveData<List<ServerPayChannel>> = _payChannelList

    fun getUploadToken() {
        apiDSL<CommonResponse<AliToken>> {
            onRequest {
                mService.getUploadToken()
            }

            onResponse {
                if (it.isSuccess) {
                    it.data?.let { config ->
                        if (_ossConfig.value == true) {
                            OssHelper.updateToken(config)
                        } else {
                            OssHelper.initOss(config)
                        }
                        _ossConfig.value = true
                    }
                } else {
                    // On failure only the message is logged; ossConfig keeps its value, so the
                    // next success still picks the right branch.
                    LogUtils.e(it.msg)
                }
            }
        }
    }

    fun getPayChannel() {
        apiDSL<CommonResponse<List<ServerPayChannel>>> {
            onRequest {
                mService.getPayChannel()
            }

            onResponse {
                // A failed response or null data posts nothing, so observers keep the previous
                // list.
                if (it.isSuccess) {
                    it.data?.let {channels ->
                        _payChannelList.value = channels
                    }

                }
            }
        }
    }
}
