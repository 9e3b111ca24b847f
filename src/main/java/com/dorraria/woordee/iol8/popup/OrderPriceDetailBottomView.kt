/*
 * Shows a bottom sheet that breaks down an order's price and its final total. onCreate binds the
 * layout and picks the title. calculatePriceDetails then copies amounts from orderDetail into
 * fields, dividing by 100 to get yuan, and shows each optional row only when its amount applies.
 * updatePrice reads those shared fields to work out the displayed total.
 */
package com.dorraria.woordee.iol8.popup

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.NumberUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.data.OrderDetail
import com.dorraria.woordee.iol8.data.PriceUnitOrder
import com.dorraria.woordee.iol8.data.order.OrderType
import com.dorraria.woordee.iol8.databinding.OrderPricePopLayoutBinding
import com.dorraria.woordee.iol8.utils.CalculateUtils
import com.dorraria.woordee.iol8.utils.setTextGravity
import com.dorraria.woordee.iol8.utils.toRMB
import java.io.File

class OrderPriceDetailBottomView(
    context: Context,
    var orderDetail: OrderDetail?,
    var orderCouponAmount: Double
) : BottomPopupView(context) {


    private lateinit var bind: OrderPricePopLayoutBinding

    /**
     * Order total in yuan; stays 0.0 when order_total_amount is null.
     */
    private var orderTotalAmountYuan = 0.0
    private var vipDiscountAmount: Double? = 0.0
    private var orderCouponAmountYuan = 0.0
    private var actualTotalAmountYuan = 0.0
    /**
     * Starts as 0.0, then becomes vip_discount divided by 100, a multiplier such as 0.85 for 85,
     * used in updatePrice.
     */
    private var vipDiscount: Double? = vipDiscountAmount
    private var adjustAmount: Int?=0

    override fun onCreate() {
        super.onCreate()
        // The layout from getImplLayoutId is the first child of bottomPopupContainer.
        bind= OrderPricePopLayoutBinding.bind(bottomPopupContainer.getChildAt(0))
        val status = OrderType.COMPLETED.status
        // A null status becomes the string "null", so only a matching completed status picks the
        // billing title.
        if (status==orderDetail?.status?.value.toString()){
            bind.tvTitle.text=context.resources.getString(R.string.tv_billing_details)
        }else{
            bind.tvTitle.text=context.resources.getString(R.string.tv_price_detail)
        }
        // calculatePriceDetails must run first because updatePrice reads the fields it fills.
        calculatePriceDetails(bind)
        updatePrice()
        bind.tvPayTips.text=orderDetail?.tips
        bind.tvPayTips.setTextGravity
    }

    private fun calculatePriceDetails(binding: OrderPricePopLayoutBinding) {
        // 提取 价格
        val unitPrice: Double? = orderDetail?.tr_unit_price?.div(100.0)
        val priceUnit: PriceUnitOrder? = orderDetail?.price_unit
        // For tr_unit_price 12 the number shown is 0.12, followed by File.separator and the unit
        // text.
        binding.tvUnitPriceValue.text = unitPrice.toString().toRMB + File.separator + priceUnit?.text
        //  字数
        binding.tvWorkloadValue.text = orderDetail?.num.toString() + "字"
        // 首单优惠
        val dotDiscount: Double? = orderDetail?.dot_discount
        // 补缴费用
        val editAmount: Double? = orderDetail?.edit_amount
        //  会员折扣信息
        vipDiscount = orderDetail?.vip_discount?.div(100.0)
        vipDiscountAmount = orderDetail?.vip_discount_amount
        // 调价金额
        adjustAmount = orderDetail?.adjust_amount
        // 上次下单订单价格
        val submitAmount: Int? = orderDetail?.submit_amount
        // 提交订单总金额
        orderDetail?.order_total_amount?.let { orderTotalAmountYuan = it / 100.0 }
        //优惠券抵扣金额
        orderCouponAmountYuan = orderCouponAmount / 100.0
        //首单优惠
        if (dotDiscount != null && dotDiscount > 0.0) {
            binding.clFirstOrderPrice.visibility = View.VISIBLE
            binding.firstOrderPriceValue.text = "-" + (dotDiscount / 100.0).toString().toRMB
        }
        //优惠券抵扣
        if (orderCouponAmount > 0.0) {
            binding.clCouponPrice.visibility = View.VISIBLE
            // Shadows the constructor value with its yuan amount, so 2000 becomes 20.0.
            val orderCouponAmount = orderCouponAmount / 100.0
            binding.tvCouponPriceValue.text = "-" + orderCouponAmount.toString().toRMB
        }
        //补缴费用
        if (editAmount != null) {
            val editAmountYuan = editAmount / 100.0
            val submitAmountYuan = submitAmount?.div(100.0)
            // The supplement is the edit amount minus the previous submit amount, so 150.0 and
            // 120.0 give 30.0, shown with its sign by priceToRMB.
            val supplementAmount = CalculateUtils.sub(editAmountYuan, submitAmountYuan!!)
            binding.tvPreferentialSupplementPriceValue.text = priceToRMB(supplementAmount)
            binding.clPreferentialSupplementPrice.visibility = View.VISIBLE
        }
        //会员折扣
        if (vipDiscountAmount != null && vipDiscountAmount!! > 0) {
            binding.clVipDiscount.visibility = View.VISIBLE
            // vip_discount divided by 10 gives the label figure, so 85 shows 8.5.
            binding.tvVipDiscount.text =
                "会员折扣（" + orderDetail?.vip_discount?.div(10.0) + "折）"
        }
    }

    /**
     * Positive prices get ¥ and two decimals; any other value gets -¥ and its absolute value, so
     * -3.5 gives -¥3.50.
     */
    private fun priceToRMB(price: Double): String {
        if (price > 0) {
            return "¥" + NumberUtils.format(price, 2)
        }
        return "-¥" + NumberUtils.format(Math.abs(price), 2)
    }

    private fun updatePrice(){
        actualTotalAmountYuan = orderTotalAmountYuan
        // Throws a NullPointerException if vip_discount is null. With vip_discount 85 (85%),
        // vipMinusRate is (100 - 85) / 100 = 0.15, the share taken off as a discount.
        val vipMinusRate = CalculateUtils.sub(100.0, orderDetail?.vip_discount!!) / 100
        // With a coupon, a total of 100.0 and a coupon of 20.0 give 80.0; a VIP rate of 0.85 then
        // gives 68.0, and the discount row shows 80.0 × 0.15 = 12.0. Without a coupon, the VIP row
        // uses the full total, and the shown total becomes (order_amount + adjust_amount) / 100,
        // so 9000 and 500 give 95.0.
        if (orderCouponAmount > 0.0) {
            // 计算 减去优惠券之后的金额
            actualTotalAmountYuan = CalculateUtils.sub(orderTotalAmountYuan, orderCouponAmountYuan)
            val afterCouponAmount = actualTotalAmountYuan
            // 计算 经过优惠券 跟 优惠折扣之后的总金额
            if (vipDiscountAmount != null && vipDiscountAmount!! > 0) {
                actualTotalAmountYuan = CalculateUtils.mul(actualTotalAmountYuan, vipDiscount!!)
                bind.tvVipDiscountValue?.text=CalculateUtils.mul(afterCouponAmount, vipMinusRate).toString().toRMB
            }
        } else {
            //根据 vip 来计算折扣金额
            bind.tvVipDiscountValue?.text = CalculateUtils.mul(actualTotalAmountYuan, vipMinusRate).toString().toRMB
            // 没有使用优惠卷
            actualTotalAmountYuan = CalculateUtils.add(orderDetail?.order_amount!!.toDouble(), adjustAmount!!.toDouble())/100
        }
        // Whichever branch ran, its actualTotalAmountYuan is the figure shown as the order total.
        bind.tvOrderTotalAmountValue?.text=actualTotalAmountYuan.toString().toRMB
    }
    override fun onDismiss() {

    }




    override fun onShow() {
        super.onShow()
    }

    override fun getImplLayoutId(): Int {
    return R.layout.order_price_pop_layout
    }



}
