/*
 * Drives an order detail screen: it fetches an order, applies for an after-sale cancellation,
 * cancels an order and confirms an order, all through mService. Each call builds an apiDSL request
 * inside runCatching. The response handler checks isSuccess, and on success writes into a private
 * MutableLiveData that the UI observes through a read-only view. When a cancel-apply, cancel or
 * confirm request is not successful, the response msg is shown as a toast. The four LiveData pairs
 * are independent, so the calls need no set order.
 */
package com.dorraria.woordee.iol8.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.dorraria.woordee.iol8.data.CommonResponse
import com.dorraria.woordee.iol8.data.EmptyResponse
import com.dorraria.woordee.iol8.data.OrderAfterDetail
import com.dorraria.woordee.iol8.data.OrderDetail
import com.dorraria.woordee.iol8.data.order.AfterOrderCreateData
import com.dorraria.woordee.iol8.data.order.AfterOrderCreateFile
import com.dorraria.woordee.iol8.data.order.OrderConfirmParam
import com.dorraria.woordee.iol8.net.RequestViewModel

class OrderDetailViewModel : RequestViewModel() {

    //订单详情数据
    private val orderDetailMutableLiveData = MutableLiveData<OrderDetail>()
    /**
     * Observers get only the read-only LiveData type, so values are set only through the private
     * mutable field in this class.
     */
    var orderDetailLiveData: LiveData<OrderDetail> = orderDetailMutableLiveData

    //订单确认数据
    private val orderConfirmMutableLiveData = MutableLiveData<EmptyResponse>()
    var orderConfirmLiveData: LiveData<EmptyResponse> = orderConfirmMutableLiveData


    //取消订单订单售后详情
    private val applyCancelOrderMutableLiveData = MutableLiveData<OrderAfterDetail>()
    var applyCancelOrderLiveData: LiveData<OrderAfterDetail> = applyCancelOrderMutableLiveData

    //取消订单状态
    private val cancelOrderStatusMutableLiveData = MutableLiveData<Boolean>()
    var cancelOrderStatusLiveData: LiveData<Boolean> = cancelOrderStatusMutableLiveData


    /**
     * 获取订单详情
     * */
    fun getOrderDetail(orderId: String) {
        // runCatching swallows any exception thrown while the request is set up and discards its
        // result, so the caller gets no failure signal.
        runCatching {
            apiDSL<CommonResponse<OrderDetail>> {
                onRequest { mService.orderDetail(orderId) }
                onResponse {
                    // This logs the data before the success check, so failed responses are logged
                    // too. A failure here shows no toast, unlike the other requests.
                    Log.e("OrderList", "请求成功..." + it.data.toString())
                    if (it.isSuccess) {
                        it.data?.let { item ->
                            orderDetailMutableLiveData.value = item
                        }
                    }
                }
            }
        }
    }

    /**
     * 请求异常回调
     * @param e 异常
     */
    override fun onApiError(e: Exception?) {
        // The base handling runs first. The message is read with a safe call because e may be
        // null.
        super.onApiError(e)
        Log.e("OrderList", "请求失败..." + e?.message)
    }


    //申请取消订单
    fun applyCancelOrder(orderId: String, afterType: String, afterReason: String,files:List<AfterOrderCreateFile>?) {
        runCatching {
            apiDSL<CommonResponse<OrderAfterDetail>> {
                onRequest {
                    // files may be null and is passed into AfterOrderCreateData as is.
                    mService.afterCreate(AfterOrderCreateData(orderId, afterType, afterReason,files))
                }
                onResponse {
                    if (it.isSuccess) {
                        // As with the order detail, a successful response without data leaves
                        // applyCancelOrderLiveData unchanged and logs nothing.
                        it.data?.let { item ->
                            applyCancelOrderMutableLiveData.value = item
                            Log.e("OrderCouponViewModel", "申请取消成功")
                        }
                    } else {
                        ToastUtils.showShort(it.msg)
                    }
                }
            }
        }
    }


    // 取消订单
    fun cancelOrder(orderId: String) {
        runCatching {
            apiDSL<EmptyResponse> {
                onRequest {
                    mService.cancelOrder(orderId)
                }
                onResponse {
                    if (it.isSuccess) {
                        // The value is always true here because this line runs only inside the
                        // success branch. This method never sends false to observers.
                        cancelOrderStatusMutableLiveData.value = it.isSuccess
                        Log.e("OrderList", "取消订单成功")
                    } else {
                        ToastUtils.showShort(it.msg)
                    }
                }
            }
        }
    }

    //确认订单
    fun orderConfirm(orderId: String?, confirmAmount: String?, couponIds: ArrayList<String>) {
        runCatching {
            apiDSL<EmptyResponse> {
                onRequest {
                    mService.orderConfirm(OrderConfirmParam(orderId, confirmAmount, couponIds))
                }
                onResponse {
                    if (it.isSuccess) {
                        // The whole response is posted, not its data, and only when data is
                        // non-null. A success with null data leaves orderConfirmLiveData
                        // unchanged.
                        if (it.data != null) {
                            orderConfirmMutableLiveData.value = it
                            Log.e("OrderDetailViewModel", "请求确认订单成功")
                        }
                    } else {
                        ToastUtils.showShort(it.msg)
                    }
                }
                // This error hook is set for the confirm request only. It logs the failure message
                // and returns false to apiDSL.
                onError {
                    Log.e("OrderDetailViewModel", "确认订单失败..." + it.message)
                    false
                }
            }
        }
    }

}
