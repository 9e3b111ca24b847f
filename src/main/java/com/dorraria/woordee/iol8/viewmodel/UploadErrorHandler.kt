/*
 * Shared upload failure callback that shows one fixed, localized error toast.
 */
package com.dorraria.woordee.iol8.viewmodel

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.blankj.utilcode.util.StringUtils
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.utils.MyToastUtil

object UploadErrorHandler : (PutObjectRequest?, ClientException?, ServiceException?) -> Unit {
    override fun invoke(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
        // All three arguments are ignored, so client and service failures give the same message.
        MyToastUtil.showError(StringUtils.getString(R.string.error_file_upload))
    }
}
