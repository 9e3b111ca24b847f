/*
 * Shows a bottom sheet with an order's price breakdown and computes the amount payable. When the
 * sheet is created, the binding is set first. Then the optional discount, coupon, price-edit and
 * VIP rows are filled from orderDetail, and updatePrice works out actualTotalAmountYuan. In
 * confirm mode, a tap on the confirm button passes that total to the registered listener and
 * closes the sheet. Amounts from orderDetail and orderCouponAmount are divided by 100 before they
 * are shown or stored in the Yuan fields.
 */
package com.dorraria.woordee.iol8.popup

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dorraria.woordee.iol8.adapter.OrderConfirmAdapter
import com.dorraria.woordee.iol8.data.OrderDetail
import com.dorraria.woordee.iol8.data.order.OrderType
import com.dorraria.woordee.iol8.databinding.OrderConfirmBottomPopViewBinding
import com.dorraria.woordee.iol8.utils.CalculateUtils
import com.dorraria.woordee.iol8.utils.amountToRMB
import com.dorraria.woordee.iol8.utils.minusToRMB
import com.dorraria.woordee.iol8.utils.setTextGravity
import com.dorraria.woordee.iol8.utils.toRMB
import kotlin.math.abs

/**
 * showConfirm only changes the title and whether the confirm area is visible; the price
 * calculation runs the same way in both modes.
 */
class OrderConfirmBottomPopView(
    context: Context,
    var orderDetail: OrderDetail?,
    var orderCouponAmount: Double,
    var showConfirm: Boolean,
) : BottomPopupView(context) {
    private val TAG = "OrderConfirmBottomView"
    /**
     * Holds the multiplier that remains after the VIP discount, so a vip_discount of 85 gives
     * 0.85. discountMinusRate holds the share that is taken off.
     */
    private var vipDiscount: Double? = 0.0
    private var vipDiscountAmount: Double? = 0.0
    private var discountMinusRate = 0.0//会员折扣减免比例
    private var orderTotalAmountYuan = 0.0 //订单合计（元）
    private var adjustAmount: Int? = 0//补差金额
    private var orderCouponAmountYuan = 0.0
    private var actualTotalAmountYuan = 0.0 //实付合计

    /**
     * Stays null until onCreate. updatePrice and getTips write through bind?., so if they ran
     * earlier they would change no views.
     */
    var bind: OrderConfirmBottomPopViewBinding? = null
    private var orderConfirmListener: OrderConfirmBottomListener? = null

    override fun getImplLayoutId(): Int {//绑定自定义View
        return com.dorraria.woordee.iol8.R.layout.order_confirm_bottom_pop_view
    }

    override fun onCreate() {
        super.onCreate()
        // The binding must be assigned before initView runs, because updatePrice reaches the views
        // through this field and not through the apply receiver.
        bind = OrderConfirmBottomPopViewBinding.bind(bottomPopupContainer.getChildAt(0))
        //订单明细
        val adapter = OrderConfirmAdapter()
        bind?.apply {
            initView(this)
            rvConfirmPrice.layoutManager = LinearLayoutManager(context)
            rvConfirmPrice.adapter = adapter
            adapter.setList(orderDetail?.price_list)
            adapter.notifyDataSetChanged()

            // Debouncing makes rapid taps call confirm once. The value passed is the one left by
            // the last updatePrice run, so it includes the completed-order adjustment.
            ClickUtils.applySingleDebouncing(slOrderConfirm) {
                orderConfirmListener?.confirm(actualTotalAmountYuan)
                dismiss()
            }
            if (showConfirm) {
                clShowConfirm.visibility = View.VISIBLE
                tvTitle.text = context.resources.getString(com.dorraria.woordee.iol8.R.string.tv_confirm_order)
            } else {
                clShowConfirm.visibility = View.GONE

                //当订单为待确认或者已完成状态的 显示标题为计费明细
                if (orderDetail?.status?.value.toString() == OrderType.WAIT_CONFIRM.status ||
                    orderDetail?.status?.value.toString() == OrderType.COMPLETED.status
                ) {
                    tvTitle.text = context.resources.getString(com.dorraria.woordee.iol8.R.string.tv_billing_details)
                } else {
                    tvTitle.text = context.resources.getString(com.dorraria.woordee.iol8.R.string.tv_price_detail)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView(viewBinding: OrderConfirmBottomPopViewBinding) {
        //获取折扣，新客首单折扣，会员折扣
        val firstOrderDiscount = orderDetail?.dot_discount
        val editAmount = orderDetail?.edit_amount
        // For example, vip_discount 85 becomes 0.85, which is later multiplied into the
        // post-coupon total.
        vipDiscount = orderDetail?.vip_discount?.div(100.0)
        vipDiscountAmount = orderDetail?.vip_discount_amount
        adjustAmount = orderDetail?.adjust_amount
        val submitAmount = orderDetail?.submit_amount

        // If order_total_amount is missing, the field keeps its previous value, which starts at
        // 0.0.
        orderTotalAmountYuan = orderDetail?.order_total_amount?.div(100.00) ?: orderTotalAmountYuan
        orderCouponAmountYuan = orderCouponAmount.div(100.0)
        //新客首单折扣
        if (firstOrderDiscount != null && firstOrderDiscount > 0) {
            viewBinding.clFirstOrderPrice.visibility = View.VISIBLE
            viewBinding.firstOrderPriceValue.text =
                "-" + (firstOrderDiscount.div(100.0)).toString().toRMB
        }
        //优惠券
        if (orderCouponAmount > 0) {
            viewBinding.clCouponPrice.visibility = View.VISIBLE
            viewBinding.tvCouponPriceValue.text = "-" + (orderCouponAmount.div(100.0)
                .toString()).toRMB
        }

        //后台改价抵扣
        if (editAmount != null) {
            // Gives the change made by the price edit in yuan: edit_amount 12000 and submit_amount
            // 10000 give 20.0. submit_amount must be present whenever edit_amount is.
            val supplementAmount = CalculateUtils.sub(editAmount.div(100.0),
                submitAmount!!.div(100.0))
            viewBinding.tvPreferentialSupplementPriceValue.text = supplementAmount.amountToRMB
            viewBinding.clPreferentialSupplementPrice.visibility = View.VISIBLE
        }

        //会员专享优惠
        if (vipDiscountAmount != null && vipDiscountAmount!! > 0) {
            viewBinding.clVipDiscount.visibility = View.VISIBLE
            // Dividing by 10 gives the label value: 85 becomes 8.5.
            viewBinding.tvVipDiscount.text =
                "会员折扣（" + orderDetail?.vip_discount?.div(10.0) + "折）"
        }

        // Must run after the fields above are filled, because updatePrice reads vipDiscount,
        // vipDiscountAmount, adjustAmount and the Yuan totals.
        updatePrice()
        viewBinding.tvConfirmPriceTip.setTextGravity
    }

    /**
     * 计算更新总价
     */
    @SuppressLint("SetTextI18n")
    private fun updatePrice() {
        actualTotalAmountYuan = orderTotalAmountYuan
        // The !! throws if orderDetail or vip_discount is null. This means the popup requires
        // vip_discount even when no VIP row is shown.
        if (orderDetail?.vip_discount!! > 0) {
            // vip_discount is a percentage, so the share taken off is (100 - vip_discount) / 100.
            // For example, 85 gives 0.15. When vip_discount is 0 or less, discountMinusRate
            // keeps its previous value, starting at 0.0.
            discountMinusRate = CalculateUtils.sub(100.0, orderDetail?.vip_discount!!) / 100.0
        }

        if (orderCouponAmount > 0) {
            // Example: a total of 100.0 with orderCouponAmount 1000 gives 90.0. A vip_discount of
            // 85 then brings the total to 76.5 and shows 13.5 as the VIP reduction.
            actualTotalAmountYuan = CalculateUtils.sub(orderTotalAmountYuan, orderCouponAmountYuan)
            val vipDiscountBase = actualTotalAmountYuan//可享受总会员折扣的金额
            if (vipDiscountAmount != null && vipDiscountAmount!! > 0.0) {
                actualTotalAmountYuan = CalculateUtils.mul(actualTotalAmountYuan, vipDiscount!!)
                val vipMinusAmount = CalculateUtils.mul(vipDiscountBase, discountMinusRate)
                bind?.tvVipDiscountValue?.text = vipMinusAmount.minusToRMB
            }
            bind?.tvConfirmPriceTip?.visibility = View.VISIBLE
            // getTips writes the tip first. For completed orders the next lines replace it with
            // the server's tips text.
            getTips(discountMinusRate, actualTotalAmountYuan)
            if (orderDetail?.status?.value.toString() == OrderType.COMPLETED.status) {
                bind?.tvConfirmPriceTip?.text = orderDetail?.tips
            }

        } else {
            //tvConfirmPriceTip始终保持显示
            bind?.tvConfirmPriceTip?.visibility = View.VISIBLE
            bind?.tvConfirmPriceTip?.text = orderDetail?.tips
            // actualTotalAmountYuan still equals the order total here. For example, 100.0 with a
            // rate of 0.15 shows a VIP reduction of 15.0.
            bind?.tvVipDiscountValue?.text =
                CalculateUtils.mul(actualTotalAmountYuan, discountMinusRate).minusToRMB


            // Without a coupon, the payable total comes from order_amount plus adjust_amount: 8500
            // and 500 give 90.0.
            actualTotalAmountYuan =
                (CalculateUtils.add(orderDetail?.order_amount!!.toDouble(),
                    adjustAmount!!.toDouble())) / 100.00
        }
        bind?.tvOrderTotalAmountValue?.text = actualTotalAmountYuan.toString().toRMB

        // For a completed order with an adjustment, the total row shows order_amount alone. The
        // adjusted sum goes to its own row and is also the value sent on confirm.
        if (orderDetail?.status?.value.toString() == OrderType.COMPLETED.status && adjustAmount != 0
        ) {
            bind?.clAdjustAmount?.visibility = View.VISIBLE
            bind?.tvOrderTotalAmountValue?.text =
                (orderDetail?.order_amount!!.toDouble() / 100.00).toString().toRMB
            actualTotalAmountYuan = (CalculateUtils.add(orderDetail?.order_amount!!.toDouble(),
                adjustAmount!!.toDouble())) / 100.00
            bind?.tvAdjustAmountValue?.text = actualTotalAmountYuan.toString().toRMB
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getTips(
        discount: Double,
        actualAmount: Double,
    ) {
        val estimatedAmount = orderDetail?.estimated_amount!!
        val dotDiscountAmount = orderDetail?.dot_discount_amount!!

        val vipMinus = CalculateUtils.mul(estimatedAmount, discount)
        // Takes the smaller of the two, so the first-order discount never exceeds the estimated
        // amount.
        val newDiscount = if (estimatedAmount >= dotDiscountAmount) {
            dotDiscountAmount
        } else {
            estimatedAmount
        }
        // Example: estimated 10000, dot_discount_amount 2000 and a rate of 0.15 give (10000 − 2000
        // − 1500) / 100 = 65.0. With an actual total of 76.5, the remainder is 11.5.
        val openLoanMinus = CalculateUtils.sub(CalculateUtils.sub(estimatedAmount, newDiscount),
            vipMinus) / 100.00

        // A positive remainder is taken from the credit balance, and any other value is refunded.
        // The absolute value is shown, so the direction appears only in changeHint.
        val thirdPayAmount = actualAmount - openLoanMinus
        // Names the third-party channel when third_amount is positive. Otherwise it falls back to
        // the credit-payment label.
        val payChannelName = if (orderDetail?.third_amount!! > 0.0) {
            orderDetail?.third_channel?.text.toString()
        } else {
            "授信支付"
        }
        val changeHint = if (thirdPayAmount > 0) {
            "从您的授信余额中扣除"
        } else {
            "原路退还"
        }

        val openLoanStr = openLoanMinus.toString().toRMB
        val remainingStr = abs(thirdPayAmount).toString().toRMB
        bind?.tvConfirmPriceTip?.text =
            "$payChannelName$openLoanStr，剩余$remainingStr" + "将在确认时$changeHint"
    }

    override fun onShow() {
        super.onShow()
        Log.e(TAG, "onShow")
    }

    override fun onDismiss() {
        Log.e(TAG, "onDismiss")
    }

    interface OrderConfirmBottomListener {//确认订单点击监听
        fun confirm(actualTotalAmountYuan: Double)
    }

    /**
     * Returns the popup, so the caller can chain this call while building and showing it.
     */
    fun setOrderConfirmListener(orderConfirmListener: OrderConfirmBottomListener): OrderConfirmBottomPopView {

        this.orderConfirmListener = orderConfirmListener
        return this
    }
}
