/*
 * Backs the after-sales screens by fetching an after-sales record's detail, creating a record or
 * appending to one through mService, and uploading pictures. Each result is reported through its
 * own LiveData. The network calls go through apiDSL: onRequest calls the service and onResponse
 * publishes the outcome. Picture uploads run separately in viewModelScope and publish file names
 * with their URLs.
 */
package com.dorraria.woordee.iol8.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorraria.woordee.iol8.common.helper.OssHelper
import com.dorraria.woordee.iol8.data.CommonResponse
import com.dorraria.woordee.iol8.data.EmptyResponse
import com.dorraria.woordee.iol8.data.OrderAfterDetail
import com.dorraria.woordee.iol8.data.PictureData
import com.dorraria.woordee.iol8.data.order.AfterOrderAppendData
import com.dorraria.woordee.iol8.data.order.AfterOrderCreateData
import com.dorraria.woordee.iol8.data.order.AfterOrderCreateFile
import com.dorraria.woordee.iol8.net.RequestViewModel
import com.dorraria.woordee.iol8.utils.MyToastUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AfterOrderViewModel : RequestViewModel() {
    private val _afterOrderCreateData = MutableLiveData<OrderAfterDetail>()

    /**
     * 售后信息回调
     */
    val afterOrderCreateData: LiveData<OrderAfterDetail> = _afterOrderCreateData

    private val _afterOrderDetailData = MutableLiveData<OrderAfterDetail>()

    /**
     * 售后信息回调
     */
    val afterOrderDetail: LiveData<OrderAfterDetail> = _afterOrderDetailData

    private val _afterOrderAppendState = MutableLiveData<Boolean>()

    /**
     * 售后信息回调
     */
    val afterOrderAppendState: LiveData<Boolean> = _afterOrderAppendState

    /**
     * 获取售后详情
     */
    fun getAfterDetail(afterId: String) {
        // The detail updates only on a successful response with non-null data. A failure keeps the
        // previous value and shows no message, unlike the create and append calls.
        apiDSL<CommonResponse<OrderAfterDetail>> {
            onRequest {
                mService.afterDetail(afterId)
            }
            onResponse {
                if (it.isSuccess) {
                    it.data?.let { data ->
                        _afterOrderDetailData.value = data
                    }
                }
            }
        }
    }

    /**
     * 提交售后
     */
    fun afterOrderCreate(data: AfterOrderCreateData) {
        apiDSL<CommonResponse<OrderAfterDetail>> {
            onRequest {
                mService.afterCreate(data)
            }
            onResponse {
                // A success with null data posts nothing, so observers of afterOrderCreateData see
                // no change.
                if (it.isSuccess) {
                    it.data?.let { detail ->
                        _afterOrderCreateData.value = detail
                    }
                } else {
                    MyToastUtil.showError(it.msg)
                }
            }
        }
    }

    /**
     * 追加售后信息
     */
    fun afterOrderAppend(data: AfterOrderAppendData) {
        apiDSL<EmptyResponse> {
            onRequest {
                mService.afterAppend(data)
            }
            onResponse {
                // Observers get false as well as true, so they can react to a failed append, and
                // the error text is shown as well.
                _afterOrderAppendState.value = it.isSuccess
                if (!it.isSuccess) {
                    MyToastUtil.showError(it.msg)
                }
            }
        }
    }

    private val _uploadImages = MutableLiveData<List<AfterOrderCreateFile>>()

    /**
     * 图片上传成功回调
     */
    val uploadImages: LiveData<List<AfterOrderCreateFile>> = _uploadImages

    /**
     * 上传图片
     * @param list List<PictureData>
     */
    fun uploadImages(list: List<PictureData>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the upload callbacks touch resultList and ended, and they do so under the lock
            // on resultList, so counts from finishes on different threads are not lost.
            val resultList = arrayListOf<AfterOrderCreateFile>()
            // Pictures with no localMedia are skipped. Once every other picture's upload has
            // ended, whether it succeeded or failed, the uploaded ones are posted.
            val uploads = list.count { it.localMedia != null }
            // If no picture has localMedia, uploads is 0 and the incremented ended never equals
            // it, so nothing is posted.
            var ended = 0
            list.forEach loop@{
                val localMedia = it.localMedia ?: return@loop
                // Each async only starts an upload, which the SDK runs on its own threads, so the
                // uploads finish in any order.
                async {
                    val file = File(localMedia.availablePath)
                    OssHelper.uploadFile(file, success = { _, _, _, url ->
                        synchronized(resultList) {
                            resultList.add(AfterOrderCreateFile(file.name, url))
                            // The last callback to finish does the posting. For example, with
                            // three uploads where one fails, the third to end posts a list of two.
                            // postValue is used because these callbacks run off the main thread.
                            if (++ended == uploads) {
                                // The posted list is resultList itself, with entries in the order
                                // the uploads finished rather than the input order.
                                _uploadImages.postValue(resultList)
                            }
                        }
                    }, failure = { request, clientException, serviceException ->
                        UploadErrorHandler(request, clientException, serviceException)
                        synchronized(resultList) { if (++ended == uploads) _uploadImages.postValue(resultList) }
                    })
                }.await()
            }
        }
    }
}
