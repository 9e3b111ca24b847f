/*
 * Binds coupon rows for an order and styles each one as usable or not from its expiry time, the
 * order's order_total_amount compared with a required amount, and a selection state.
 * selectCouponOrderAmount and selectCouponCount only store values, while selectCoupon stores the
 * chosen id and refreshes every row, so selectCoupon is called last. Both styling helpers write
 * the same set of views, so each bind fully restyles a recycled row.
 */
package com.dorraria.woordee.iol8.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.base.BaseViewBindingAdapter
import com.dorraria.woordee.iol8.base.ViewBindingHolder
import com.dorraria.woordee.iol8.data.OrderDetail
import com.dorraria.woordee.iol8.data.order.Coupon
import com.dorraria.woordee.iol8.databinding.OrderCouponItemLayoutBinding

class OrderCouponAdapter(var orderDetail: OrderDetail? ) :
    BaseViewBindingAdapter<Coupon, OrderCouponItemLayoutBinding>() {

    /**
     * Set through selectCoupon; when non-empty, only the selected coupon can stay highlighted
     * among otherwise usable coupons.
     */
    private var selectCouponId: String? = null
    /**
     * Both values stay 0 until selectCouponCount is called, and with couponCount at 0 a selection
     * leaves usable coupons highlighted.
     */
    private var couponCount: Int = 0
    private var actualUsage: Int = 0//判断优惠券是否可用使用
    private var totalAmount: Int = 0
    /**
     * This is the minimum order total a coupon needs. It defaults to 0, so any non-negative total
     * passes; a null value makes convert throw for coupons that have an expiry time.
     */
    private var orderAmount: Int? = 0

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): OrderCouponItemLayoutBinding {
        return OrderCouponItemLayoutBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: ViewBindingHolder<OrderCouponItemLayoutBinding>,
        item: Coupon
    ) {
        // Uses seconds to match expire_time, which the * 1000L conversion below shows is stored in
        // seconds.
        val nowSeconds = TimeUtils.getNowMills() / 1000
        holder.viewBinding.apply {
            // Cents are shown in yuan, e.g. 500 shows 5.0.
            tvCouponValue.text = (item.coupon_amount / 100.0).toString()
            tvCouponDiscountTip.text = item.coupon_text
            //now<expire_time
            val expireTime = item.expire_time
            // A coupon without an expiry time cannot be checked as unexpired, so it shows no date
            // and as unavailable.
            if (expireTime != null) {
                val expireMillis = expireTime * 1000L
                // Throws if orderDetail or its order_total_amount is null.
                totalAmount = orderDetail?.order_total_amount!!
                val dateString = TimeUtils.millis2String(expireMillis, "yyyy-MM-dd")
                tvCouponValidityPeriod.text = "有效期至：$dateString"
                // A coupon is usable only while now is at or before expire_time and the total
                // reaches orderAmount: a total of 5000 passes with an orderAmount of 3000, while a
                // total of 2000 does not.
                if ((nowSeconds <= expireTime) && (totalAmount >= orderAmount!!)) {
                    updateAvailableBg(this, context, item)
                    // The available style set above stands unless a selection exists. With a
                    // selection and couponCount above 0, the selected coupon keeps that style only
                    // if actualUsage is above 0, and every other coupon is greyed out; with
                    // couponCount 0 the row stays available.
                    if (!TextUtils.isEmpty(selectCouponId)) {
                        if (couponCount > 0) {
                            if (item.coupon_id.equals(selectCouponId, ignoreCase = false)) {
                                if (actualUsage > 0) {
                                    updateAvailableBg(this, context, item)
                                } else {
                                    updateUnavailableBg(this, context)
                                }
                            } else {
                                updateUnavailableBg(this, context)
                            }
                        } else {
                            updateAvailableBg(this, context, item)
                        }
                    }
                } else {
                    updateUnavailableBg(this, context)
                }
            } else {
                tvCouponValidityPeriod.text = ""
                updateUnavailableBg(this, context)
            }
        }
    }

    /**
     * Greys out the card and disables ivCoupon.
     */
    private fun updateUnavailableBg(binding: OrderCouponItemLayoutBinding, context: Context) {
        binding.apply {
            ivCoupon.setImageResource(R.drawable.coupon_unavailable)
            ivCoupon.isEnabled = false
            clCouponBg.background =
                ContextCompat.getDrawable(context, R.drawable.coupon_card_unavailable_bg)
            tvRmb.setTextColor(ContextCompat.getColor(context, R.color.color_b2b2b2))
            tvCouponDiscountTip.setTextColor(ContextCompat.getColor(context, R.color.color_939393))
            tvCouponValidityPeriod.setTextColor(ContextCompat.getColor(context, R.color.color_8b8b8b))
            line.setBackgroundColor(ContextCompat.getColor(context, R.color.color_cecece))

            slCouponStroke.setStrokeColor(ContextCompat.getColor(context, R.color.color_f9f9f9))
            tvCouponValue.setTextColor(ContextCompat.getColor(context, R.color.color_b2b2b2))
        }
    }

    /**
     * A null isSelected shows the unselected icon, and ivCoupon is re-enabled after any earlier
     * unavailable styling.
     */
    private fun updateAvailableBg(
        binding: OrderCouponItemLayoutBinding,
        context: Context,
        coupon: Coupon
    ) {
        binding.apply {
            if (coupon.isSelected == true) {
                ivCoupon.setImageResource(R.drawable.coupon_select)
            } else {
                ivCoupon.setImageResource(R.drawable.coupon_unselect)
            }
            ivCoupon.isEnabled = true
            clCouponBg.background =
                ContextCompat.getDrawable(context, R.drawable.coupon_card_available_bg)
            tvRmb.setTextColor(ContextCompat.getColor(context, R.color.color_fc8303))
            tvCouponDiscountTip.setTextColor(ContextCompat.getColor(context, R.color.color_fc8303))
            tvCouponValue.setTextColor(ContextCompat.getColor(context, R.color.color_fc8303))
            tvCouponValidityPeriod.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            line.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffd8ae))
            slCouponStroke.setStrokeColor(ContextCompat.getColor(context, R.color.color_fc8303))
        }
    }

    /**
     * A null or empty id skips the selection branch in convert, so every usable coupon stays
     * highlighted.
     */
    fun selectCoupon(selectCouponId: String?) {
        this.selectCouponId = selectCouponId
        notifyDataSetChanged()
    }

    /**
     * Does not refresh the list; the new values take effect on the next bind, so call this before
     * selectCoupon.
     */
    fun selectCouponCount(couponCount: Int, actualUsage: Int) {
        this.couponCount = couponCount
        this.actualUsage = actualUsage
    }

    fun selectCouponOrderAmount(orderAmount:  Int?) {
        this.orderAmount =orderAmount
    }
}
