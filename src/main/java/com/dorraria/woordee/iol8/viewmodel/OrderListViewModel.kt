/*
 * Loads one page of the order list, filtered by order status and file name, through the request
 * helpers of RequestViewModel. Each successful result is exposed as LiveData. The four fields of
 * OrderListParam go to the service call in a fixed order, and onApiError is overridden to log
 * failures the base class reports.
 */
package com.dorraria.woordee.iol8.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorraria.woordee.iol8.data.CommonResponse
import com.dorraria.woordee.iol8.data.order.OrderListData
import com.dorraria.woordee.iol8.data.order.OrderListParam
import com.dorraria.woordee.iol8.net.RequestViewModel

/**
 * 订单列表
 */
class OrderListViewModel : RequestViewModel() {

    fun getOrderList(orderListParam: OrderListParam) {
        // Exceptions raised while building the request are swallowed here, so a failure leaves the
        // list unchanged.
        runCatching {
            apiDSL<CommonResponse<OrderListData>> {
                onRequest {
                    // The arguments are passed positionally as status, file name, page and limit,
                    // so their order must match the service method.
                    mService.orderList(
                        orderListParam.order_status,
                        orderListParam.file_name, orderListParam.page, orderListParam.limit
                    )
                }
                onResponse {
                    Log.e("OrderList", "请求成功..." + it.data)
                    // A successful page with data replaces the previous value instead of appending
                    // to it, so any merging across pages happens in the observer.
                    if (it.isSuccess) {
                        it.data?.also { data ->
                            _orderLiveData.value = data
                        }
                    }
                }
                onError {
                    Log.e("OrderList", "请求成功..." + it.message)
                    false
                }
            }
        }
    }

    override fun onApiError(e: Exception?) {
        Log.e("onApiError", "请求失败=" + e)
    }

    private val _orderLiveData = MutableLiveData<OrderListData>()
    var orderLiveData: LiveData<OrderListData> = _orderLiveData

}
