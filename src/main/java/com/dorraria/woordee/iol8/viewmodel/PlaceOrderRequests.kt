/*
 * Holds the request and response steps that PlaceOrderViewModel runs against its service. Each
 * ...Request function makes one suspend call on mService and returns the response, and the
 * matching ...Response function writes the data into one of the view model's LiveData fields or
 * shows the server message as an error toast. statisticsTask does both steps itself.
 * payOrderStatusResponse goes on to viewModel.payOrder when the status says unpaid.
 */
package com.dorraria.woordee.iol8.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.dorraria.woordee.iol8.data.CommonResponse
import com.dorraria.woordee.iol8.data.DiscountInfo
import com.dorraria.woordee.iol8.data.FileStatistics
import com.dorraria.woordee.iol8.data.PayStatus
import com.dorraria.woordee.iol8.data.UpdateUserInfo
import com.dorraria.woordee.iol8.data.order.PayChannel
import com.dorraria.woordee.iol8.utils.MyToastUtil

/**
 * Word count of one uploaded file. Runs off the main thread, so results are posted; a file whose
 * count cannot be had is reported by its id.
 */
internal suspend fun statisticsTask(fileStatistics: FileStatistics, viewModel: PlaceOrderViewModel, currentId: Long) {
    try {
        val response = viewModel.mService.getStatistics(fileStatistics)
        val fileItem = response.data
        // A success with null data counts as a failure, like a thrown exception. Only this branch
        // returns early; every other path ends in the error post.
        if (response.isSuccess && fileItem != null) {
            // Tags the result with the caller's id so observers can match it to the file that was
            // counted.
            fileItem.mUid = currentId
            viewModel._uploadResult.postValue(fileItem)
            return
        }
    } catch (e: Exception) {
        LogUtils.e(e)
    }
    viewModel._itemWordsCountError.postValue(currentId)
}

internal suspend fun discountConfigRequest(viewModel: PlaceOrderViewModel, orderType: String) =
    viewModel.mService.getDiscountConfig(orderType)

internal fun discountConfigResponse(viewModel: PlaceOrderViewModel, response: CommonResponse<DiscountInfo>) {
    if (response.isSuccess) {
        // Assigning value calls setValue, which LiveData allows only on the main thread. A success
        // with null data leaves the previous value in place.
        response.data?.let { viewModel._discountData.value = it }
    } else {
        MyToastUtil.showError(response.msg)
    }
}

internal suspend fun payOrderStatusRequest(viewModel: PlaceOrderViewModel, orderId: String) =
    viewModel.mService.getPayStatus(orderId)

/**
 * An order that is still unpaid goes on to be paid through the chosen channel.
 */
internal fun payOrderStatusResponse(
    viewModel: PlaceOrderViewModel, orderId: String, payChannel: PayChannel, response: CommonResponse<PayStatus>
) {
    // Runs first, so _payStatus is updated or the error toast shows before any payment starts.
    payOrderStatusSimpleResponse(viewModel, response)
    // Payment starts only when is_pay is 0. Any other value, a failed response or null data ends
    // here.
    if (response.isSuccess && response.data?.is_pay == 0) {
        viewModel.payOrder(orderId, payChannel)
    }
}

internal fun payOrderStatusSimpleResponse(viewModel: PlaceOrderViewModel, response: CommonResponse<PayStatus>) {
    if (response.isSuccess) {
        // Publishes is_pay unchanged; a success with null data changes nothing.
        response.data?.let { viewModel._payStatus.value = it.is_pay }
    } else {
        MyToastUtil.showError(response.msg)
    }
}

internal suspend fun userInfoRequest(viewModel: PlaceOrderViewModel) = viewModel.mService.getUserInfo()

internal fun userInfoResponse(viewModel: PlaceOrderViewModel, response: CommonResponse<UpdateUserInfo>) {
    if (response.isSuccess) {
        // Follows the same pattern as discountConfigResponse: setValue on the main thread, and
        // null data is ignored.
        response.data?.let { viewModel._updateUserInfo.value = it }
    } else {
        MyToastUtil.showError(response.msg)
    }
}
