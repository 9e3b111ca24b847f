/*
 * Holds the state for the login and account screens: each public method wraps one mService call in
 * apiDSL and turns the response into a value on a private MutableLiveData, which the UI reads
 * through a matching LiveData getter. Sending a code, checking a code, the two login routes,
 * cancelling the account, logging out, signing and checking the account each have their own result
 * stream. A successful login passes the token and user info to AccountHelper before publishing the
 * LoginData. Several failure paths show the server message through MyToastUtil.
 */
package com.dorraria.woordee.iol8.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorraria.woordee.iol8.common.helper.AccountHelper
import com.dorraria.woordee.iol8.data.CommonResponse
import com.dorraria.woordee.iol8.data.EmptyResponse
import com.dorraria.woordee.iol8.data.LoginData
import com.dorraria.woordee.iol8.data.TimeData
import com.dorraria.woordee.iol8.net.RequestViewModel
import com.dorraria.woordee.iol8.utils.MyToastUtil

class LoginViewModel : RequestViewModel() {

    /**
     * Set only when sendCode succeeds and carries data, so a failed send leaves the previous value
     * in place.
     */
    private val _timeData = MutableLiveData<Int>()
    val timeData: LiveData<Int> get() = _timeData

    private val _checkCodeResult = MutableLiveData<Boolean>()
    val checkCodeResult: LiveData<Boolean> get() = _checkCodeResult

    private val _loginData = MutableLiveData<LoginData>()
    val loginData: LiveData<LoginData> get() = _loginData

    private val _cancelAccountResult = MutableLiveData<Boolean>()
    val cancelAccountResult: LiveData<Boolean> get() = _cancelAccountResult

    private val _logoutResult = MutableLiveData<Boolean>()
    val logoutResult: LiveData<Boolean> get() = _logoutResult

    private val _signResult = MutableLiveData<Boolean>()
    val signResult: LiveData<Boolean> get() = _signResult

    private val _checkAccountResult = MutableLiveData<Boolean>()
    val checkAccountResult: LiveData<Boolean> get() = _checkAccountResult

    /**
     * The type defaults to "code_login"; checkCode uses the same default, so a code checked with
     * the default must also have been sent with it.
     */
    fun sendCode(mobile: String, token: String, type: String = "code_login")  = apiDSL<CommonResponse<TimeData>> {
        onRequest {
            mService.sendCode(mobile, token, type)
        }
        onResponse {
            if (it.isSuccess) {
                // On success with null data nothing is posted and no toast appears, so observers
                // see no change at all.
                it.data?.let {data->
                    _timeData.value = data.time
                }
            } else {
                // Assigning value calls LiveData.setValue, which must run on the main thread;
                // every onResponse block here relies on that.
                MyToastUtil.showError(it.msg)

            }
        }
        onStart {
            true
        }
    }

    fun checkCode(mobile: String, code: String, type: String = "code_login") = apiDSL<EmptyResponse> {
        onRequest {
            mService.checkCode(mobile, code, type)
        }
        onResponse {
            // Both outcomes are posted here and no toast is shown, so the observer has to report a
            // wrong code itself.
            _checkCodeResult.value = it.isSuccess
        }
        onStart {
            true
        }
    }

    fun codeLogin(mobile: String, codeStr: String) = apiDSL<CommonResponse<LoginData>> {
        onRequest {
            mService.codeLogin(mobile, codeStr)
        }
        onResponse {
            if (it.isSuccess) {
                it.data?.let {data->
                    AccountHelper.userLoginReady(data.token, data.user_info)
                    _loginData.value = data
                }
            } else {
                MyToastUtil.showError(it.msg)

            }
        }
    }

    /**
     * Handled the same way as codeLogin; aLiToken is passed to the service unchanged.
     */
    fun accountLogin(account: String, password: String, aLiToken: String) = apiDSL<CommonResponse<LoginData>> {
        onRequest {
            mService.accountLogin(account, password, aLiToken)
        }
        onResponse {
            if (it.isSuccess) {
                it.data?.let { data->
                    AccountHelper.userLoginReady(data.token, data.user_info)
                    _loginData.value = data
                }
            } else {
                MyToastUtil.showError(it.msg)

            }
        }
    }

    fun cancelAccount() = apiDSL<EmptyResponse> {
        onRequest { mService.cancelAccount() }
        onResponse {
            if (!it.isSuccess) {
                MyToastUtil.showError(it.msg)
            }
            // Posted on both outcomes, after the toast on failure, so observers get false as well
            // as true.
            _cancelAccountResult.value = it.isSuccess
        }
    }

    fun logout() = apiDSL<EmptyResponse> {
        onRequest { mService.logout() }
        onResponse {
            if (!it.isSuccess) {
                MyToastUtil.showError(it.msg)
            }
            _logoutResult.value = it.isSuccess
        }
    }

    fun sign(sign: String) = apiDSL<EmptyResponse> {
        onRequest { mService.sign(sign) }
        onResponse {
            // Only the flag is posted; unlike the other calls, a failed sign shows no toast.
            _signResult.value = it.isSuccess
        }
    }

    fun checkAccount(account: String, password: String) = apiDSL<EmptyResponse> {
        onRequest { mService.checkAccount(account, password) }
        onResponse {
            // The flag is posted before the toast, the reverse of the order in cancelAccount and
            // logout.
            _checkAccountResult.value = it.isSuccess
            if (!it.isSuccess) {
                MyToastUtil.showError(it.msg)
            }
        }
    }


}
