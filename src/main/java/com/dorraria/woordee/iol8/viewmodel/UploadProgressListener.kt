/*
 * Upload progress callback that copies the current and total sizes onto the file item and
 * republishes that same item object to the view model.
 */
package com.dorraria.woordee.iol8.viewmodel

import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.dorraria.woordee.iol8.data.FileItem

class UploadProgressListener(val fileItem: FileItem, val viewModel: PlaceOrderViewModel) :
    (PutObjectRequest, Long, Long) -> Unit {
    override fun invoke(request: PutObjectRequest, currentSize: Long, totalSize: Long) {
        fileItem.currentSize = currentSize
        fileItem.totalSize = totalSize
        //更新文件上传进度
        viewModel._fileItemInfo.postValue(fileItem)
    }
}
