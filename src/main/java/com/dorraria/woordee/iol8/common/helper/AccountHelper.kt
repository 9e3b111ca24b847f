/*
 * Stores the logged-in user's token and profile in a private preferences file named "user", with
 * the profile kept as JSON. Login and token refresh write the values first and then call
 * HeaderInterceptor's update, and logout clears the file before that same call, so the update
 * always runs after storage changes.
 */
package com.dorraria.woordee.iol8.common.helper

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.dorraria.woordee.iol8.common.Constants
import com.dorraria.woordee.iol8.data.UserInfo
import com.dorraria.woordee.iol8.net.HeaderInterceptor

object AccountHelper {
    private val spUtils = SPUtils.getInstance("user", Context.MODE_PRIVATE)
    fun userLoginReady(token: String, user: UserInfo) {
        LogUtils.i(user)
        // Both values are written before the interceptor update below.
        userToken = token
        userInfo = user
        HeaderInterceptor.instance.update()
    }

    fun updateToken(token: String) {
        userToken = token
        HeaderInterceptor.instance.update()
    }

    var userToken: String
        get() {
            // Returns an empty string when no token has been stored.
            return spUtils.getString(Constants.USER_TOKEN, "")
        }
        set(value) {
            spUtils.put(Constants.USER_TOKEN, value)
        }

    var userInfo: UserInfo?
        get() {
            // An empty stored string parses to null with Gson, so this is null before login and
            // after logout.
            return GsonUtils.fromJson(
                spUtils.getString(Constants.USER_INFO, ""),
                UserInfo::class.java
            )
        }
        set(value) {
            spUtils.put(Constants.USER_INFO, GsonUtils.toJson(value))
        }

    fun logout() {
        // Clears both the token and the user info, and later requests go without the token.
        spUtils.clear()
        HeaderInterceptor.instance.update()
    }
}
