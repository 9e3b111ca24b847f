/*
 * Wraps one payment request for an order: invoking it forwards the order id and the channel's
 * value to the view model's service and returns the raw response.
 */
package com.dorraria.woordee.iol8.viewmodel

import com.dorraria.woordee.iol8.data.CommonResponse
import com.dorraria.woordee.iol8.data.PayData
import com.dorraria.woordee.iol8.data.order.PayChannel

class PayOrderCall(val viewModel: PlaceOrderViewModel, val orderId: String, val payChannel: PayChannel) {
    suspend operator fun invoke(): CommonResponse<PayData> {
        return viewModel.mService.orderPay(orderId, payChannel.value)
    }
}
