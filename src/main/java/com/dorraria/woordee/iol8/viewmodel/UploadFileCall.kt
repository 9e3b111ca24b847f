/*
 * Starts one file upload through OssHelper, wiring progress and success callbacks bound to this
 * file item and view model, plus the shared error handler.
 */
package com.dorraria.woordee.iol8.viewmodel

import com.dorraria.woordee.iol8.common.helper.OssHelper
import com.dorraria.woordee.iol8.data.FileItem
import java.io.File

class UploadFileCall(
    val localPath: String,
    val fileItem: FileItem,
    val viewModel: PlaceOrderViewModel,
    val sourceId: String
) {
    operator fun invoke() {
        OssHelper.uploadFile(
            File(localPath),
            UploadProgressListener(fileItem, viewModel),
            UploadSuccessHandler(fileItem, viewModel, sourceId),
            UploadErrorHandler
        )
    }
}
