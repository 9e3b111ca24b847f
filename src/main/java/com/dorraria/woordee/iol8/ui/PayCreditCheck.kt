/*
 * When invoked, this asks the place-order view model for the payment status of the fragment's
 * order. It does so only when the fragment's pay channel is CREDIT and an order id is set.
 */
package com.dorraria.woordee.iol8.ui

import com.dorraria.woordee.iol8.data.order.PayChannel

class PayCreditCheck(private val fragment: OrderDetailFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.payChannel == PayChannel.CREDIT) {
            fragment.orderId?.let {
                fragment.placeOrderViewModel.getPayOrderStatus(
                    it,
                    fragment.payChannel
                )
            }
        }
    }
}
