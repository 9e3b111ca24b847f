/*
 * Passes the reason typed into a bottom input popup to the order-detail view model as a cancel
 * request for the fragment's current order.
 */
package com.dorraria.woordee.iol8.ui

import com.dorraria.woordee.iol8.popup.BottomPopViewWithInput

class OrderCancelSubmitListener(private val fragment: OrderDetailFragment) :
    BottomPopViewWithInput.BottomWithInputListener {
    override fun bottomSubmit(afterReason: String) {
        // If the fragment has no order id, nothing is sent and the reason is dropped.
        fragment.orderId?.let {
            fragment.orderDetailViewModel.applyCancelOrder(
                it,
                "10",
                afterReason,
                null
            )
        }
    }
}
