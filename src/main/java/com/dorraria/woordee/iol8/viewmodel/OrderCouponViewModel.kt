/*
 * Fetches the coupon data for one order through the request helpers of RequestViewModel. A
 * successful, non-null result is published to observers through a read-only LiveData backed by a
 * private mutable one.
 */
package com.dorraria.woordee.iol8.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorraria.woordee.iol8.data.CommonResponse
import com.dorraria.woordee.iol8.data.order.OrderCoupon
import com.dorraria.woordee.iol8.net.RequestViewModel

/**
 * 优惠劵
 */
class OrderCouponViewModel : RequestViewModel() {

    fun getOrderCoupon(orderId: String) {
        // Any exception thrown while setting up the request is caught and discarded here, so the
        // caller gets no failure signal from this method.
        runCatching {
            apiDSL<CommonResponse<OrderCoupon>> {
                onRequest {
                    mService.orderCoupon(orderId)
                }
                onResponse {
                    Log.e("OrderCouponViewModel", "请求成功..." + it.data)
                    // The LiveData changes only when the response is flagged successful and
                    // carries data. Otherwise observers keep the previous value.
                    if (it.isSuccess) {
                        it.data?.also { data ->
                            _orderCouponLiveData.value = data
                        }
                    }
                }
                onError {
                    Log.e("OrderCouponViewModel", "请求成功..." + it.message)
                    false
                }
            }
        }
    }

    private val _orderCouponLiveData = MutableLiveData<OrderCoupon>()
    var orderCouponLiveData: LiveData<OrderCoupon> = _orderCouponLiveData

}
