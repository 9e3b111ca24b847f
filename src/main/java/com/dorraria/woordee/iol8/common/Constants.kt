/*
 * Shared constants for the app: server page addresses built from one base address, preference key
 * names, document preview prefixes, the device type string and MIME type strings. The key names
 * are read and written by the account and config helpers, so renaming a value orphans data already
 * stored under the old key.
 */
package com.dorraria.woordee.iol8.common

object Constants {
    const val BASE_URL = "https://open.translate-portal.example"
    /**
     * Built by compile-time concatenation, so each value is the base address followed by the given
     * path.
     */
    const val URL_SERVER_TERMS = BASE_URL + "/app/common/agreement"
    const val URL_PRIVACY = BASE_URL + "/app/common/privacy"
    const val URL_SIGN = BASE_URL + "/app/common/sign"

    /**
     * Key names inside the "user" preferences file that AccountHelper clears on logout.
     */
    const val USER_TOKEN = "user_token"
    const val USER_INFO = "user_info"

    const val LANGUAGE = "language"

    //配置
    const val AGREE_PRIVACY_STATE = "agree_privacy_state"
    const val WX_APP_ID = "wx_app_id"
    const val SERVER_CODE = "server_code"
    /**
     * Used by ConfigHelper both as the name of its preferences file and as the key of the config
     * JSON inside that file.
     */
    const val ORDER_CONFIG = "order_config"
    const val FIRST_FEED_FINISH = "first_feed_finish"

    const val DOWNLOAD_TASK = "download_task"

    const val UN_PAY = "un_pay"
    const val PAY_SUCCESS = "pay_success_refresh_order"

    /**
     * Each of these ends with an open query parameter or separator, so a value is meant to be
     * appended directly.
     */
    const val PREVIEW_URL = "https://view.officeapps.live.com/op/view.aspx?src="
    const val WOORDEE_URL = "https://cloud.docs-portal.example/file/fileview/preview?fileUrl="
    const val JS_PREVIEW_URL = "file:///android_asset/pdfjs/viewer.html?"

    const val DEVICE_TYPE = "android"

    /**
     * One string holding several MIME types joined by semicolons, not a single type.
     */
    const val DATA_TYPE_DOCUMENT = "application/vnd.ms-powerpoint;application/msword;application/pdf;pplication/vnd.ms-powerpoint"
    const val DATA_TYPE_PPT = "application/vnd.ms-powerpoint"
    const val DATA_TYPE_PPTX = "application/vnd." +
            "openxmlformats-officedocument.presentationml.presentation"
    const val DATA_TYPE_WORD = "application/msword"
    const val DATA_TYPE_DOCX = "application/" +
            "vnd.openxmlformats-officedocument.wordprocessingml.document"
    const val DATA_TYPE_PDF = "application/pdf"
    const val DATA_IMAGE = "image/*"
    const val DATA_TYPE_RAR = "application/rar"
    const val DATA_TYPE_RAR_COMPRESSED = "application/x-rar-compressed"
    const val DATA_TYPE_OCTET_STREAM = "application/octet-stream"
    const val DATA_TYPE_ZIP = "application/zip"
    const val DATA_TYPE_ZIP_COMPRESSED = "application/x-zip-compressed"
    const val DATA_TYPE_MULTIPART_ZIP = "multipart/x-zip"
    const val DATA_TYPE_EXCEL = "application/vnd.ms-excel"
    const val DATA_TYPE_XLSX = "application/vnd." +
            "openxmlformats-officedocument.spreadsheetml.sheet"
}
