/*
 * Each row is one scene and event record. The six constructor values are supplied by the caller,
 * while every body column is filled from account, app, device and network state at the moment the
 * object is constructed.
 */
package com.dorraria.woordee.iol8.common.helper.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.dorraria.woordee.iol8.common.helper.AccountHelper

@Entity(tableName = "recordDB")
data class RecordEntity(
   var  scene_code : String,
   var  scene_type : String,
   var  scene_params : String,
   var  event_code : String,
   var  event_type : String,
   var  event_params : String,
){
    /**
     * Declared in the body, so id and the columns below are left out of the data class's equals,
     * hashCode and copy. The 0 default lets Room assign the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var  id : Int = 0
    /**
     * This is empty when there is no user info.
     */
    var  u_id: String = AccountHelper.userInfo?.user_id ?:""
    var  cookie: String = AccountHelper.userToken
    var session_id: String = ""
    var  time : Long = TimeUtils.getNowMills()
    var os : String = "android"
    var  app_version : String = AppUtils.getAppVersionName()
    /**
     * Width and height are joined by x, so 1080 and 2340 give 1080x2340.
     */
    var  screen_size : String = ScreenUtils.getScreenWidth().toString() + "x" + ScreenUtils.getScreenHeight()
    var  city : String = ""
    var  browser : String = "Chrome"
    var  ip : String = NetworkUtils.getIPAddress(true)
    var  url : String = ""
    var  ref_url : String = ""
    var  device_id : String = DeviceUtils.getUniqueDeviceId()
    var  province : String = ""
    var  lan : String = "zh-CN"
}
