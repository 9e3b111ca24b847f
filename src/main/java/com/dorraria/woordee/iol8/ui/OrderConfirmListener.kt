/*
 * Turns a confirmation from the order bottom popup into an orderConfirm call on the fragment's
 * view model. The amount is passed as its Double string form, so 12.5 becomes "12.5" and 100.0
 * becomes "100.0".
 */
package com.dorraria.woordee.iol8.ui

import android.util.Log
import com.dorraria.woordee.iol8.popup.OrderConfirmBottomPopView

class OrderConfirmListener(private val fragment: OrderDetailFragment) :
    OrderConfirmBottomPopView.OrderConfirmBottomListener {
    override fun confirm(actualTotalAmountYuan: Double) {
        Log.e("actualTotalAmountYuan", "======" + actualTotalAmountYuan)
        val couponIds = fragment.selectCouponCardIds?.couponIds
        // A null id list, or no coupon selection at all, is sent as a new empty list instead of
        // null. The order id is passed on even when it is null.
        if (couponIds != null) {
            fragment.orderDetailViewModel.orderConfirm(
                fragment.orderId,
                actualTotalAmountYuan.toString()
                , couponIds
            )
        } else {

            fragment.orderDetailViewModel.orderConfirm(
                fragment.orderId,
                actualTotalAmountYuan.toString()
                , arrayListOf()
            )
        }
    }
}
