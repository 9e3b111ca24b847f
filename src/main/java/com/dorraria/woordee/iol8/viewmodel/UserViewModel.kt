/*
 * Loads the user's profile, refreshes the access token and fetches the user's orders, each through
 * the inherited apiDSL builder that runs an mService request and handles the CommonResponse in
 * onResponse. Results are exposed as read-only LiveData backed by private mutable fields, so only
 * this class emits them. No call reads another's result, so they can run in any order.
 */
package com.dorraria.woordee.iol8.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorraria.woordee.iol8.common.helper.AccountHelper
import com.dorraria.woordee.iol8.data.CommonResponse
import com.dorraria.woordee.iol8.data.PersonOrder
import com.dorraria.woordee.iol8.data.TokenData
import com.dorraria.woordee.iol8.data.UpdateUserInfo
import com.dorraria.woordee.iol8.net.RequestViewModel

class UserViewModel : RequestViewModel() {

    private val _updateUserInfo = MutableLiveData<UpdateUserInfo>()
    val updateUserInfo: LiveData<UpdateUserInfo> = _updateUserInfo

    /**
     * Set only when the profile request fails, so observers watch this and updateUserInfo
     * separately.
     */
    private val _updateUserInfoErrorCode = MutableLiveData<Int>()
    val updateUserInfoErrorCode: LiveData<Int> = _updateUserInfoErrorCode

    private val _updateToken = MutableLiveData<Boolean>()
    val updateToken: LiveData<Boolean> = _updateToken

    private val _userOrderData = MutableLiveData<List<PersonOrder>>()
    val userOrderData: LiveData<List<PersonOrder>> = _userOrderData

    fun getUserInfo() {
        apiDSL<CommonResponse<UpdateUserInfo>> {
            onRequest { mService.getUserInfo() }
            onResponse {
                if (it.isSuccess) {
                    // A successful response with null data emits nothing on either LiveData.
                    it.data?.let { user -> _updateUserInfo.value = user }
                } else {
                    _updateUserInfoErrorCode.value = it.code
                }
            }
        }
    }

    fun refreshToken() {
        apiDSL<CommonResponse<TokenData>> {
            onRequest { mService.refreshToken() }
            onResponse {
                if (it.isSuccess) {
                    it.data?.let { tokenData ->
                        AccountHelper.updateToken(tokenData.token)
                    }
                }
                // Emitted after the token is stored, so an observer reacting to true already sees
                // the new token; a success with null data still emits true without storing one.
                _updateToken.value = it.isSuccess
            }
        }
    }

    fun userOrder() {
        apiDSL<CommonResponse<List<PersonOrder>>> {
            onRequest { mService.userOrder() }
            onResponse {
                // A failure or null data leaves the previous list in place and gives observers no
                // signal.
                if (it.isSuccess) {
                    it.data?.let { result ->
                        _userOrderData.value = result
                    }
                }
            }
        }
    }
}
