/*
 * Shows a popup attached to an anchor, with a single row that either cancels the order or opens an
 * existing cancel request. Which label appears depends on afterId. Tapping the row calls the
 * listener set through setOrderCancelListener, if any, and then dismisses the popup.
 */
package com.dorraria.woordee.iol8.popup

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.AttachPopupView
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.databinding.CancelOrderPopLayoutBinding

class OrderCancelPop(context: Context, var afterId: String?, var orderStatusValue: Int?) : AttachPopupView(context) {


    private var orderCancelListener: OrderCancelListener? = null
    var bind: CancelOrderPopLayoutBinding? = null
    override fun onCreate() {
        super.onCreate()
        val childAt = attachPopupContainer.getChildAt(0)
        if (childAt != null) {
            // If there is no child, bind stays null and the click wiring and label below do
            // nothing.
            bind = CancelOrderPopLayoutBinding.bind(childAt)
        }
        //取消订单
        ClickUtils.applySingleDebouncing(bind?.clOrderPop) {
            orderCancelListener?.onOrderCancel()
            dismiss()
        }
        // TextUtils.isEmpty is true for both null and "", so only a non-empty afterId shows the
        // view-request label.
        if (!TextUtils.isEmpty(afterId)) {
            bind?.tvOrderCancel?.text = "查看取消申请"
        } else {
            bind?.tvOrderCancel?.text = "取消订单"
        }
    }

    /**
     * Returns this so it can be chained right after construction.
     */
    fun setOrderCancelListener(orderCancelListener: OrderCancelListener): OrderCancelPop {
        this.orderCancelListener = orderCancelListener
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.cancel_order_pop_layout
    }

    interface OrderCancelListener {
        fun onOrderCancel()
    }

}
