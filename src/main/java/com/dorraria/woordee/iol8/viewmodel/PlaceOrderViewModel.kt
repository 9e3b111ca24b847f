/*
 * Drives the order-placement screen: each public method starts one request, mostly through the
 * apiDSL builder inherited from RequestViewModel. The response handlers write results into the
 * internal MutableLiveData fields, which the screen observes through their read-only twins.
 * Requests and responses are handled by helper calls and functions that take this ViewModel as an
 * argument, so they all share its LiveData state. Upload and statistics work bypass apiDSL and
 * launch in viewModelScope directly, so that work is cancelled when the ViewModel is cleared.
 */
package com.dorraria.woordee.iol8.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorraria.woordee.iol8.data.CommonResponse
import com.dorraria.woordee.iol8.data.DiscountInfo
import com.dorraria.woordee.iol8.data.EmptyResponse
import com.dorraria.woordee.iol8.data.FileItem
import com.dorraria.woordee.iol8.data.FileStatistics
import com.dorraria.woordee.iol8.data.OrderDetail
import com.dorraria.woordee.iol8.data.PayData
import com.dorraria.woordee.iol8.data.PayStatus
import com.dorraria.woordee.iol8.data.PlaceOrderData
import com.dorraria.woordee.iol8.data.RepetitionData
import com.dorraria.woordee.iol8.data.RepetitionFile
import com.dorraria.woordee.iol8.data.UpdateUserInfo
import com.dorraria.woordee.iol8.data.order.PayChannel
import com.dorraria.woordee.iol8.net.RequestViewModel
import com.dorraria.woordee.iol8.utils.MyToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the order-placement screen's state. Each internal MutableLiveData is paired with a
 * read-only LiveData for observers. The mutable ones are internal, not private, because helpers
 * outside the class (UploadFileCall, RepetitionResultHandler and the like) receive this ViewModel and
 * write to them.
 */
class PlaceOrderViewModel : RequestViewModel() {
    internal val _uploadResult = MutableLiveData<FileItem>()
    val uploadResult: LiveData<FileItem> = _uploadResult

    internal val _itemWordsCountError = MutableLiveData<Long>()
    val itemWordsCountError: LiveData<Long> = _itemWordsCountError

    internal val _repetitionData = MutableLiveData<RepetitionData>()
    val repetitionData: LiveData<RepetitionData> = _repetitionData

    internal val _discountData = MutableLiveData<DiscountInfo>()
    val discountData: LiveData<DiscountInfo> = _discountData

    internal val _checkBill = MutableLiveData<Boolean>()
    val checkBill: LiveData<Boolean> = _checkBill

    internal val _createOrderResult = MutableLiveData<OrderDetail>()
    val createOrderResult: LiveData<OrderDetail> = _createOrderResult

    internal val _payStatus = MutableLiveData<Int>()
    val payStatus: LiveData<Int> = _payStatus

    internal val _payData = MutableLiveData<PayData>()
    val payData: LiveData<PayData> = _payData

    internal val _setDefaultReq = MutableLiveData<Boolean>()
    val setDefaultReq: LiveData<Boolean> = _setDefaultReq

    internal val _repetitionFinish = MutableLiveData<Boolean>()
    val repetitionFinish: LiveData<Boolean> = _repetitionFinish

    internal val _updateUserInfo = MutableLiveData<UpdateUserInfo>()
    val updateUserInfo: LiveData<UpdateUserInfo> = _updateUserInfo

    internal val _fileItemInfo = MutableLiveData<FileItem>()
    val fileItemInfo: LiveData<FileItem> = _fileItemInfo



    /**
     * Does nothing when the item has no localPath: no coroutine is launched and no LiveData is
     * updated. Inside launch, it still refers to the non-null localPath, which UploadFileCall
     * receives along with the full item and sourceId.
     */
    fun uploadFile(sourceId: String, fileItem: FileItem) {

        fileItem.localPath?.let {
            viewModelScope.launch {
                UploadFileCall(it, fileItem, this@PlaceOrderViewModel, sourceId)()
            }
        }


    }

    fun repetition(source: String, list: List<RepetitionFile>) {
        apiDSL<CommonResponse<RepetitionData>> {

            onRequest { RepetitionCall(this@PlaceOrderViewModel, source, list)() }

            onResponse { RepetitionResultHandler(this@PlaceOrderViewModel)(it) }

            // RepetitionFinishHandler is registered through onFinally rather than onResponse and
            // takes no response, so it cannot depend on whether the repetition call succeeded.
            onFinally { RepetitionFinishHandler(this@PlaceOrderViewModel)() }
        }
    }

    /**
     * Request building and response handling are top-level functions that receive this ViewModel,
     * so they can write the discount result themselves.
     */
    fun getDiscountConfig(orderType: String) {
        apiDSL<CommonResponse<DiscountInfo>> {

            onRequest { discountConfigRequest(this@PlaceOrderViewModel, orderType) }

            onResponse { discountConfigResponse(this@PlaceOrderViewModel, it) }

            onStart { AlwaysTrue() }
        }
    }


    fun getStatistics(
        fileStatistics: FileStatistics,
        currentId: Long
    ) {
        // Runs on Dispatchers.IO, so statisticsTask works off the main thread. Any LiveData write
        // made there has to use postValue, because setting value off the main thread throws.
        // currentId is passed through unchanged.
        viewModelScope.launch(Dispatchers.IO) {
            statisticsTask(fileStatistics,this@PlaceOrderViewModel,currentId)
        }
    }

    fun checkBill() {
        apiDSL<EmptyResponse> {

            onRequest { mService.checkBill() }

            onResponse {
                // Emits on both outcomes: a failed check sets false rather than leaving the
                // previous value, so observers see every result.
                _checkBill.value = it.isSuccess
            }

            onStart { true }
        }
    }

    fun createOrder(data: PlaceOrderData) {
        apiDSL<CommonResponse<OrderDetail>> {

            onRequest { mService.createOrder(data) }

            onResponse {
                // On success with null data nothing is emitted and no error is shown. Only a
                // failure response reaches the toast with its msg. The inner it shadows the
                // response and refers to the non-null OrderDetail.
                if (it.isSuccess) {
                    it.data?.let {
                        _createOrderResult.value = it
                    }
                } else {
                    MyToastUtil.showError(it.msg)
                }


            }
        }
    }

    /**
     * This overload also passes orderId and payChannel to the response handler. The one-argument
     * overload below sends the same request, but its handler gets only the response.
     */
    fun getPayOrderStatus(orderId: String,payChannel: PayChannel) {
        apiDSL<CommonResponse<PayStatus>> {

            onRequest { payOrderStatusRequest(this@PlaceOrderViewModel,orderId) }

            onResponse { payOrderStatusResponse(this@PlaceOrderViewModel,orderId,payChannel,it) }

            onStart { AlwaysTrue() }
        }
    }

    fun getPayOrderStatus(orderId: String) {
        apiDSL<CommonResponse<PayStatus>> {

            onRequest { payOrderStatusRequest(this@PlaceOrderViewModel,orderId) }

            onResponse { payOrderStatusSimpleResponse(this@PlaceOrderViewModel,it) }

            onStart { AlwaysTrue() }
        }
    }

    fun payOrder(orderId: String,payChannel: PayChannel) {
        apiDSL<CommonResponse<PayData>> {

            // Unlike the direct mService calls in checkBill and createOrder, the request and its
            // result handling here are invokable helper objects built with this ViewModel.
            onRequest { PayOrderCall(this@PlaceOrderViewModel, orderId, payChannel)() }

            onResponse { PayOrderResultHandler(this@PlaceOrderViewModel)(it) }

            onStart { AlwaysTrue() }
        }
    }
    /**
     * No onStart is given here; apiDSL's own start still sets apiLoading before the request.
     */
    fun setDefaultReq(req: String, remark: String) {
        apiDSL<EmptyResponse> {

            onRequest { SetDefaultReqCall(this@PlaceOrderViewModel, req, remark)() }
            
            onResponse { SetDefaultReqResultHandler(this@PlaceOrderViewModel)(it) }
        }
    }

    /**
     * Follows the same pattern as the discount and pay-status calls: top-level request and
     * response helpers take this ViewModel, and the response helper writes the user info it
     * receives.
     */
    fun getUserInfo() {
        apiDSL<CommonResponse<UpdateUserInfo>>{

            onRequest { userInfoRequest(this@PlaceOrderViewModel) }

            onResponse { userInfoResponse(this@PlaceOrderViewModel,it) }

            onStart { AlwaysTrue() }
        }
    }

}
