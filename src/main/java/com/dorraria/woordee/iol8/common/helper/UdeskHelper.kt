/*
 * Opens the Udesk customer-service chat pre-filled with the stored user's id, name, email, phone
 * and company name, using app colours and a back icon for the title bar. It does nothing when no
 * user info is stored. The user id serves both as the sdk_token field and as the id passed to
 * entryChat.
 */
package com.dorraria.woordee.iol8.common.helper

import cn.udesk.UdeskSDKManager
import cn.udesk.config.UdeskConfig
import com.blankj.utilcode.util.Utils
import com.dorraria.woordee.iol8.R

object UdeskHelper {
    fun jump2Udesk() {
        val userInfo = AccountHelper.userInfo
        if (userInfo != null) {
            val map: MutableMap<String, String> = HashMap()
            //用户sdkToken，必须是用户的唯一标识，用户自定义字段
            map["sdk_token"] = userInfo.user_id
            //用户昵称
            map["nick_name"] = userInfo.user_name
            //用户邮箱
            map["email"] = userInfo.email
            //用户手机号
            map["cellphone"] = userInfo.mobile
            //用户描述
            map["description"] = userInfo.company_info.company_name
            //构造函数
            val builder = UdeskConfig.Builder()
            builder
                .setDefaultUserInfo(map)
                .setUdeskTitlebarBgResId(R.color.title_blue) //标题栏背景色
                .setUdeskTitlebarMiddleTextResId(R.color.white) //标题栏中间文字颜色
                .setUdeskTitlebarRightTextResId(R.color.white) //右侧文字颜色
                .setUdeskbackArrowIconResId(R.drawable.svg_ic_back_white) //左上角返回箭头
            builder.setCustomerUrl(userInfo.avatar) //设置用户头像资源地址

            // The application context is used rather than an Activity, and the same user id as
            // sdk_token identifies the customer.
            UdeskSDKManager.getInstance().entryChat(Utils.getApp(), builder.build(), userInfo.user_id)
        }
    }
}
