/*
 * Lists the coupons that can apply to one order, lets the user pick several up to a usage limit,
 * and hands the choice back to the previous screen. initView sets up the title bar, the list and
 * the click handlers, then asks the view model to load coupons for the order id taken from the
 * navigation arguments. initObserver ticks the coupons whose card ids were passed in as an earlier
 * selection. Each tap on a coupon icon updates the running count and amount fields, which the
 * confirm step reads. Confirm sends these as the "select_order_coupon" fragment result and pops
 * back.
 */
package com.dorraria.woordee.iol8.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.gyf.immersionbar.ImmersionBar
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.adapter.OrderCouponAdapter
import com.dorraria.woordee.iol8.base.BaseFragment
import com.dorraria.woordee.iol8.data.order.Coupon
import com.dorraria.woordee.iol8.data.order.OrderCoupon
import com.dorraria.woordee.iol8.data.order.OrderCouponCardIds
import com.dorraria.woordee.iol8.databinding.OrderCouponFragmentLayoutBinding
import com.dorraria.woordee.iol8.utils.MyToastUtil
import com.dorraria.woordee.iol8.utils.toRMB
import com.dorraria.woordee.iol8.viewmodel.OrderCouponViewModel
import kotlin.math.floor

class OrderCouponFragment : BaseFragment<OrderCouponFragmentLayoutBinding>(), OnItemChildClickListener {
    private lateinit var orderCouponAdapter: OrderCouponAdapter
    private val orderCouponViewModel: OrderCouponViewModel by viewModels()
    private val orderCouponArgs: OrderCouponFragmentArgs by navArgs()
    private var orderId: String? = null
    private var couponId: String? = null
    private var orderAmount: Int = 0
    private var couponAmount: Int = 0
    private var stackNum: Int = 0
    private var couponCardIds = ArrayList<String>()
    private var couponCount: Int = 0
    /**
     * Running total of ticked coupon amounts, stored in hundredths and shown divided by 100.
     */
    private var couponCountAmount: Int = 0
    private var actualUsage: Int = 0
    /**
     * Amount returned on confirm, read by selectOrderCouponConfirm.
     */
    private var actualCouponAmount: Int = 0
    private var orderCouponCardIds = OrderCouponCardIds()

    override fun initView(savedInstanceState: Bundle?) {
        // Empties the selected ids each time the view is set up. They are rebuilt from the passed
        // selection when coupons arrive.
        couponCardIds.clear()
        orderId = orderCouponArgs.orderDetailDate?.order_id
        binding.commonTitle.tvTitle.text = getString(R.string.title_order_coupon)
        binding.commonTitle.toolbarTitle.setBackgroundColor(resources.getColor(R.color.title_blue))
        ClickUtils.applySingleDebouncing(binding.commonTitle.ivBack) {
            findNavController().popBackStack()
        }
        ClickUtils.applySingleDebouncing(binding.slOrderCouponConfirm) {
            selectOrderCouponConfirm()
        }
        if (activity != null) {
            orderCouponAdapter = OrderCouponAdapter(orderCouponArgs.orderDetailDate)
        }
        orderCouponAdapter.addChildClickViewIds(R.id.iv_coupon)
        orderCouponAdapter.setOnItemChildClickListener(this)
        binding.rvOrderCoupon.layoutManager =
            LinearLayoutManager(activity)
        binding.rvOrderCoupon.adapter = orderCouponAdapter
        fetchOrderCouponData()
    }

    private fun fetchOrderCouponData() {
        orderCouponViewModel.apiLoading.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        // Without an order id in the arguments nothing is requested, so the list stays empty.
        orderCouponArgs.orderDetailDate?.order_id?.let { orderId ->
            orderCouponViewModel.getOrderCoupon(orderId)
        }

    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OrderCouponFragmentLayoutBinding {
        return OrderCouponFragmentLayoutBinding.inflate(inflater, container, false)
    }

    override fun initObserver() {
        super.initObserver()
        orderCouponViewModel.orderCouponLiveData.observe(this) {
            // Rebuilds the selected card ids from scratch each time a coupon list arrives.
            couponCardIds.clear()
            //订单的优惠卡券
            val coupons: ArrayList<Coupon> = it.coupons as ArrayList<Coupon>
            // A null orderCouponIds argument (no coupons chosen yet) leaves the empty selection.
            orderCouponArgs.orderCouponIds?.let { orderCoupon ->
                orderCouponCardIds = orderCoupon
            }
            // Compares every coupon with every previously chosen card id. For example, ids [A, B]
            // against coupons A (500), C and B (300) give a count of 2 and a total of 800, shown
            // as 8.0 before toRMB.
            for ((index, coupon) in it.coupons.withIndex()) {
                orderCouponCardIds.couponIds?.forEach { couponCardId ->
                    if (coupon.card_id == couponCardId) {
                        coupon.isSelected = true
                        coupons[index] = coupon
                        couponCount += 1
                        coupon.isSelected = true
                        couponCountAmount += coupon.coupon_amount
                        couponCardIds.add(coupon.card_id!!)
                    }
                }
            }
            // Seeds the returned amount with the restored total, so confirming without any tap
            // returns the earlier selection.
            actualCouponAmount = couponCountAmount
            binding.tvSelectCouponNum.text = "$couponCount"
            binding.tvSelectCouponAmount.text = (couponCountAmount / 100.00).toString().toRMB
            orderCouponCardIds.couponIds = couponCardIds
            // Restores the adapter's chosen coupon type, limit and order threshold from the
            // earlier selection before the list is set.
            orderCouponAdapter.selectCoupon(orderCouponCardIds.couponId)
            if (orderCouponCardIds.couponCount != null && orderCouponCardIds.actualUsage != null) {
                orderCouponAdapter.selectCouponCount(
                    orderCouponCardIds.couponCount!!,
                    orderCouponCardIds.actualUsage!!
                )
            }
            if (orderCouponCardIds.orderAmount != null) {
                orderCouponAdapter.selectCouponOrderAmount(orderCouponCardIds.orderAmount!!)
            }
            // coupons is the same list as it.coupons cast, so the isSelected flags set above are
            // what the adapter shows.
            orderCouponAdapter.setList(coupons)
            orderCouponAdapter.notifyDataSetChanged()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(binding.commonTitle.root)
            .init()

    }

    /**
     * Called only for the iv_coupon view, which is the single child id registered in initView.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val coupon = orderCouponAdapter.data[position]
        orderAmount = coupon.order_amount
        couponAmount = coupon.coupon_amount
        couponId = coupon.coupon_id
        stackNum = coupon.stack_num
        //订单总金额
        val orderTotalAmount = orderCouponArgs.orderDetailDate?.order_total_amount
        //实际可使用张数 订单总金额除以优惠卡金额 是否满足该优惠卡使用条件 订单总金额除优惠卡满减手续后的整数余额为满足的优惠卡张数
        val usage = floor((orderTotalAmount!!.div(orderAmount)).toDouble())//floor 向下取整
        //每种类型优惠卡可叠加使用数量
        actualUsage = if (stackNum > 0) {
            stackNum
        } else {
            usage.toInt()
        }
        orderCouponAdapter.selectCoupon(couponId)
        orderCouponAdapter.selectCouponOrderAmount(orderAmount)
        // Unticking is always allowed. Ticking is allowed only while couponCount is below
        // actualUsage. With a limit of 2 and two already ticked, a third tap only shows the
        // over-limit tip.
        if (coupon.isSelected!!) {
            coupon.isSelected = false
            couponCount -= 1
            couponCountAmount -= couponAmount
            if (couponCardIds.contains(coupon.card_id)) {
                couponCardIds.remove(coupon.card_id)
            }
        } else {
            if (couponCount < actualUsage) {
                couponCount += 1
                coupon.isSelected = true
                couponCountAmount += couponAmount
                couponCardIds.add(coupon.card_id!!)
            } else {
                MyToastUtil.showNormalTip("优惠劵超出最大可使用张数")
            }
        }
        orderCouponAdapter.selectCouponCount(couponCount, actualUsage)

        // Builds a fresh snapshot of the selection. Confirm sends this snapshot, and initObserver
        // restores from it when it comes back as an argument.
        orderCouponCardIds = OrderCouponCardIds(
            couponCardIds,
            actualUsage,
            couponCount,
            couponId,
            orderAmount
        )

        binding.tvSelectCouponNum.text = "$couponCount"
        binding.tvSelectCouponAmount.text = (couponCountAmount / 100.00).toString().toRMB
        // Multiplies the tapped coupon's amount by the current count. For example, 500 × 2 gives
        // 1000. Confirm returns this value, not the summed couponCountAmount.
        actualCouponAmount = couponAmount * couponCount
        Log.e("OrderCouponFragment", "优惠劵金额actualCouponAmount=${couponAmount * couponCount}")
        // Only the tapped row is redrawn.
        orderCouponAdapter.notifyItemChanged(position)
    }

    private fun selectOrderCouponConfirm() {
        // The request key and the bundle keys must match what the previous screen's result
        // listener reads. bundleOf throws if orderCouponCardIds is not a type a Bundle can hold.
        setFragmentResult(
            "select_order_coupon", bundleOf(
                "actualCouponAmount" to actualCouponAmount,
                "orderId" to orderId,
                "orderCouponCardIds" to orderCouponCardIds
            )
        )
        // The result is set before popping, so the previous fragment receives it once it is
        // started again.
        findNavController().popBackStack()
    }
}
