/*
 * Upload success callback that records the returned key and url on the file item, then asks the
 * view model for statistics on the uploaded file.
 */
package com.dorraria.woordee.iol8.viewmodel

import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.dorraria.woordee.iol8.data.FileInfo
import com.dorraria.woordee.iol8.data.FileItem
import com.dorraria.woordee.iol8.data.FileStatistics

class UploadSuccessHandler(val fileItem: FileItem, val viewModel: PlaceOrderViewModel, val sourceId: String) :
    (PutObjectRequest?, PutObjectResult?, String, String) -> Unit {
    override fun invoke(request: PutObjectRequest?, result: PutObjectResult?, key: String, url: String) {
        fileItem.key = key
        fileItem.url = url
        // FileInfo pairs the new key with the item's name and ext, and the request and result
        // arguments go unused.
        viewModel.getStatistics(FileStatistics(sourceId, FileInfo(key, fileItem.name, fileItem.ext)), fileItem.mUid)

    }
}
