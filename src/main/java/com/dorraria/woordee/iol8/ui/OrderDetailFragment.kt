/*
 * Shows one translation order and runs its actions: paying, confirming, cancelling, choosing
 * coupons, giving feedback and previewing files. Everything flows through
 * orderDetailViewModel.getOrderDetail. initView makes the first request. Payment results,
 * cancellations, confirmations, coupon choices and the end of the countdown all request it again.
 * The orderDetailLiveData observer is therefore the single place that copies a new detail into
 * fields and rebuilds the screen. Several helpers read those fields (orderStatusValue,
 * cancelAfterId, orderDetail, selectCouponAmount) rather than their arguments, so they depend on
 * the observer having stored them first. Payment runs from user info to a bill check, then to
 * either the credit popup or the payment method screen, and ends in onPaySuccess, which reloads
 * the order.
 */
package com.dorraria.woordee.iol8.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import android.widget.TextView

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.base.BaseFragment
import com.dorraria.woordee.iol8.common.Constants
import com.dorraria.woordee.iol8.common.helper.EMASTrackHelper
import com.dorraria.woordee.iol8.common.helper.UdeskHelper
import com.dorraria.woordee.iol8.data.LanguageModel
import com.dorraria.woordee.iol8.data.OrderDetail
import com.dorraria.woordee.iol8.data.OriginFile
import com.dorraria.woordee.iol8.data.order.After
import com.dorraria.woordee.iol8.data.order.FeedbackType
import com.dorraria.woordee.iol8.data.order.OrderCouponCardIds
import com.dorraria.woordee.iol8.data.order.OrderPayParam
import com.dorraria.woordee.iol8.data.order.OrderType
import com.dorraria.woordee.iol8.data.order.PayChannel
import com.dorraria.woordee.iol8.databinding.FragmentOrderDetailBinding
import com.dorraria.woordee.iol8.enumerate.CreditStatus
import com.dorraria.woordee.iol8.popup.BottomPopViewWithInput
import com.dorraria.woordee.iol8.popup.OrderBottomPopView
import com.dorraria.woordee.iol8.popup.OrderCancelPop
import com.dorraria.woordee.iol8.popup.OrderConfirmBottomPopView
import com.dorraria.woordee.iol8.popup.OrderPriceDetailBottomView
import com.dorraria.woordee.iol8.popup.PayCreditPopup
import com.dorraria.woordee.iol8.utils.CalculateUtils
import com.dorraria.woordee.iol8.utils.MyToastUtil
import com.dorraria.woordee.iol8.utils.Pay
import com.dorraria.woordee.iol8.utils.orderPayOrConfirm
import com.dorraria.woordee.iol8.utils.orderStatus
import com.dorraria.woordee.iol8.utils.toRMB
import com.dorraria.woordee.iol8.viewmodel.OrderCouponViewModel
import com.dorraria.woordee.iol8.viewmodel.OrderDetailViewModel
import com.dorraria.woordee.iol8.viewmodel.PlaceOrderViewModel
import com.dorraria.woordee.iol8.viewmodel.UserViewModel

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Implements Pay.PayResultListener so the payment helper can report results back. initView
 * registers this fragment with Pay.setPayResultListener before any payment can start.
 */
class OrderDetailFragment : BaseFragment<FragmentOrderDetailBinding>(), Pay.PayResultListener {
    /**
     * Status of the order's cancel application, copied from cancel_after on every detail load.
     * Together with cancelAfterId it decides whether the feedback button is blocked.
     */
    private var afterStatus: Int? = null
    /**
     * Id of the cancel application; null or empty when there is none. When it is non-empty, the
     * more button is visible and the cancel menu action opens that application's details instead
     * of cancelling.
     */
    private var cancelAfterId: String? = null
    /**
     * noteText and remark are copied from each detail. The translation note section is hidden only
     * when both are empty.
     */
    private var noteText: String? = null
    private var remark: String? = null
    /**
     * Navigation arguments. initView uses orderId when it is non-empty and falls back to
     * orderItem's order_id otherwise.
     */
    private val args: OrderDetailFragmentArgs by navArgs()
    /**
     * These are internal rather than private, so other classes in this module can reach them.
     */
    internal val orderDetailViewModel: OrderDetailViewModel by viewModels()
    internal val placeOrderViewModel: PlaceOrderViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    private val orderCouponViewModel: OrderCouponViewModel by viewModels()

    // 展开状态的默认size
    private var EXPAND_SIZE = 3
    /**
     * Original-manuscript files from index EXPAND_SIZE onward, filled by setOrderListMoreData and
     * shown in the hidden panel clHidden. With 5 files and EXPAND_SIZE 3 it holds the files at
     * indices 3 and 4.
     */
    private val orderListMoreData: ArrayList<OriginFile> = arrayListOf()
    /**
     * Overflow for the lower attachment list, shown in clTranslationHidden. It holds the final
     * files past EXPAND_SIZE, or the original files when the order is waiting for payment or
     * cancelled.
     */
    private val orderFinalListMoreData: ArrayList<OriginFile> = arrayListOf()
    /**
     * Set from the navigation args in initView and replaced by the id returned from the coupon
     * screen. Every reload reads it, and no request is made while it is null.
     */
    internal var orderId: String? = null

    // 初始高度
    private var mHiddenViewMeasuredHeight = 0

    /**
     * Latest detail from orderDetailLiveData; null until the first load. This is why onResume
     * checks it before restarting the countdown.
     */
    private var orderDetail: OrderDetail? = null

    // 计算总支付金额用
    private var actualTotalAmount = 0.0

    // 选择优惠卷所用金额
    private var selectCouponAmount = 0

    // 选择优惠卷所用
    internal var selectCouponCardIds: OrderCouponCardIds? = null

    // 当前订单状态
    private var orderStatusValue: Int? = null

    /**
     * Payment countdown. It is replaced on each setOrderCountDownTimer call and cancelled in
     * onDestroyView, so onTick does not write to the views after they are gone.
     */
    private var timer: CountDownTimer? = null

    /**
     * Milliseconds left to pay: chaoshitime minus the time elapsed since the order was created.
     */
    private var countdownTime: Long = 0L

    /**
     * Payment window in milliseconds, set to 1800000 (30 minutes) before each countdown is
     * computed.
     */
    private var chaoshitime: Long = 0L

    /**
     * Kept from the last detail. The expand click handlers are registered once in initView and
     * read these fields at click time, so they always use the current lists.
     */
    private var originFiles: List<OriginFile>? = null

    private var finalFiles: List<OriginFile>? = null

    /**
     * Observers are bound to the fragment's own lifecycle. The action results observed here
     * (cancel, cancel application, confirm) do not patch the screen. Each one requests the detail
     * again, and the screen is redrawn from the returned data.
     */
    override fun initObserver() {
        orderDetailViewModel.cancelOrderStatusLiveData.observe(this) {
            orderId?.let {
                orderDetailViewModel.getOrderDetail(it)
            }
            Log.e("OrderDetailFragment", it.toString())
        }

        // Shows or hides the shared loading indicator while a view-model request is running.
        orderDetailViewModel.apiLoading.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }

        }

        orderDetailViewModel.applyCancelOrderLiveData.observe(this) {
            // 重新获取订单数据
            orderId?.let { orderDetailViewModel.getOrderDetail(it) }

        }

        // The coupon row appears only when at least one coupon is returned and the order is
        // waiting for confirmation. The count text is set even while the row stays hidden.
        orderCouponViewModel.orderCouponLiveData.observe(this) {
            if (it.coupons.isNotEmpty()) {
                if (orderStatusValue != null && orderStatusValue == OrderType.WAIT_CONFIRM.status.toInt()) {
                    binding.slOrderCoupon.visibility = View.VISIBLE
                } else {
                    binding.slOrderCoupon.visibility = View.GONE
                }
            } else {
                binding.slOrderCoupon.visibility = View.GONE

            }
            binding.tvCouponNum.text = "${it.coupons.size}张可用"

        }
        // Registers the payment-chain observers here, before any pay click can trigger them.
        payOrderObserve()
        // The fields are copied first because setIvRightMoreVisible, setOrderDetailTime,
        // calculatePrice and the click handlers read the fields, not the argument.
        orderDetailViewModel.orderDetailLiveData.observe(this) {

            orderDetail = it
            orderStatusValue = it.status?.value
            originFiles = it.origin_files
            finalFiles = it.final_files
            cancelAfterId = it.cancel_after?.after_id
            afterStatus = it.cancel_after?.after_status?.value
            noteText = it.note_type?.text
            remark = orderDetail?.remark

            setTranslateType(it, binding.tvTranslateType)
            setOrderInfo(it)

            setTranslateOrderType(it)

            // A fresh coupon request is made on every load. When its result arrives,
            // orderStatusValue already holds the status of this detail.
            orderId?.let { id -> orderCouponViewModel.getOrderCoupon(id) }
            binding.tvOrderStatus.text = orderStatusValue?.orderStatus.toString()

            // TextUtils.isEmpty treats null as empty, so a missing note type and a missing remark
            // count the same.
            if (TextUtils.isEmpty(noteText) && TextUtils.isEmpty(remark)) {
                binding.clTranslateNote.visibility = View.GONE
            } else {
                binding.clTranslateNote.visibility = View.VISIBLE
            }
            // Statuses are compared as text. The Int is turned into a string and matched against
            // OrderType's status strings, so a null status matches no branch.
            if (orderStatusValue.toString() == OrderType.WAIT_CONFIRM.status) {
                binding.clConfirmTime.visibility = View.VISIBLE
                // 显示订单确认时间
                if (orderDetail?.submit_time != null && orderDetail?.auto_confirm_time != null) {
                    // The auto-confirm moment is submit_time plus auto_confirm_time, both in
                    // seconds, multiplied by 1000 for millis2String. For example, submit 1000 and
                    // a window of 86400 give a moment one day after submission.
                    val time = CalculateUtils.add(orderDetail?.submit_time!!, orderDetail?.auto_confirm_time!!)
                    val confirmTime =
                        TimeUtils.millis2String(time * 1000, "yyyy-MM-dd HH:mm")
                    binding.tvConfirmTime.text = confirmTime
                }
            } else {
                binding.clConfirmTime.visibility = View.GONE
            }

            // Only orders waiting for payment show and start the countdown.
            showOrderCountDownTimer(orderStatusValue, it)
            // 订单是否显示更多操作
            setIvRightMoreVisible()

            setOrderDetailTime(it)
            // 动态改变订单状态
            updateOrderStatusIcon(orderStatusValue.toString())

            // For WAIT_PAY and CANCEL, the upper original section is hidden and the original files
            // go into the lower attachment list, labelled as the original. The other four statuses
            // fill both sections.
            when (orderStatusValue.toString()) {
                OrderType.WAIT_PAY.status, OrderType.CANCEL.status -> {
                    // 待支付 or  已取消 状态订单显示原稿
                    binding.clWaitTranslation.visibility = View.GONE
                    // 隐藏原稿区域
                    binding.clOriginalManuscript.visibility = View.GONE
                    // 展示译稿UI
                    binding.orderTranslationAttachment.visibility = View.VISIBLE
                    binding.tvManuscriptType.text = "原稿"
                    binding.orderTranslationAttachment.setList(originFiles)
                    binding.orderTranslationAttachment.notifyDataSetChanged(false)
                    // The overflow of originFiles goes into orderFinalListMoreData, the list
                    // behind the lower panel. This matches clickExpandMore, which falls back to
                    // originFiles when finalFiles is empty.
                    if (originFiles != null) {
                        orderFinalListMoreData.clear()
                        if (originFiles!!.size > EXPAND_SIZE) {
                            binding.clExpandTranslationMore.visibility = View.VISIBLE
                        } else {
                            binding.clExpandTranslationMore.visibility = View.GONE
                        }
                        originFiles!!.forEachIndexed { index, originFile ->
                            if (index >= EXPAND_SIZE) {
                                orderFinalListMoreData.add(originFile)
                            }
                        }
                    }

                }

                OrderType.WAIT_DEAL.status, OrderType.DEALING.status, OrderType.WAIT_CONFIRM.status, OrderType.COMPLETED.status -> {

                    // Feedback is offered only for WAIT_CONFIRM and COMPLETED. The click handler
                    // is attached again on each load and reads cancelAfterId, afterStatus and
                    // orderDetail when it is clicked.
                    if (orderStatusValue.toString() == OrderType.WAIT_CONFIRM.status || orderStatusValue.toString() == OrderType.COMPLETED.status) {
                        binding.slOrderFeedback.visibility = View.VISIBLE
                        ClickUtils.applySingleDebouncing(binding.slOrderFeedback) {
                            // Feedback is blocked while a cancel application exists whose
                            // after_status is not 30. Otherwise, an existing after record opens
                            // its history and no record opens a new feedback form.
                            if (!TextUtils.isEmpty(cancelAfterId) && afterStatus != 30) {
                               MyToastUtil.showNormalTip("请等待取消订单申请处理完成")
                            } else {
                                if (orderDetail?.after != null) {
                                    toFeedbackHistoryFragment(orderDetail?.after!!)
                                } else {
                                    toFeedbackFragment()
                                }
                            }
                        }
                    } else {
                        binding.slOrderFeedback.visibility = View.GONE
                    }

                    // The original section is filled before the translation. initTranslation then
                    // sets tvManuscriptType and rebuilds the lower overflow list.
                    initOriginManuscript(originFiles)
                    // 显示译稿UI
                    initTranslation(finalFiles)

                }

            }

            // Payment UI is rebuilt last, because calculatePrice depends on selectCouponAmount and
            // orderDetail already being current.
            updatePayUI(it)
        }

        orderDetailViewModel.orderConfirmLiveData.observe(this) {
            orderId?.let { orderDetailViewModel.getOrderDetail(it) }
        }

        orderDetailViewModel.applyCancelOrderLiveData.observe(this) {
            // 重新获取订单数据
            orderId?.let { orderDetailViewModel.getOrderDetail(it) }

        }
    }

    /**
     * Both time rows are hidden first, then at most one is shown, since the status holds a single
     * value. Server timestamps are in seconds and are multiplied by 1000 before formatting.
     */
    private fun setOrderDetailTime(detail: OrderDetail) {
        binding.clCompleteTime.visibility = View.GONE
        binding.clCancelTime.visibility = View.GONE
        if (orderStatusValue.toString() == OrderType.COMPLETED.status) {
            binding.clCompleteTime.visibility = View.VISIBLE
            detail.confirm_time?.let {
                val confirmTime = TimeUtils.millis2String(it * 1000, "yyyy-MM-dd HH:mm")
                binding.tvCompleteTimeValue.text = confirmTime
            }
        }

        if (orderStatusValue.toString() == OrderType.CANCEL.status) {
            binding.clCancelTime.visibility = View.VISIBLE
            detail.cancel_time?.let {
                val cancelTime = TimeUtils.millis2String(it * 1000L, "yyyy-MM-dd HH:mm")
                binding.tvCancelTimeValue.text = cancelTime
            }
        }
    }

    /**
     * Maps a status string to its icon. WAIT_PAY, WAIT_DEAL and WAIT_CONFIRM share one icon. Any
     * other value, including "null", leaves the current background unchanged. initView calls it
     * with the navigation item's status, so an icon appears before the detail loads.
     */
    private fun updateOrderStatusIcon(orderStatus: String) {
        when (orderStatus) {
            OrderType.WAIT_CONFIRM.status, OrderType.WAIT_DEAL.status, OrderType.WAIT_PAY.status -> {
                binding.ivOrderStatus.setBackgroundResource(R.drawable.icon_confirmed)
            }
            OrderType.DEALING.status -> {
                binding.ivOrderStatus.setBackgroundResource(R.drawable.icon_dealing)
            }
            OrderType.COMPLETED.status -> {
                binding.ivOrderStatus.setBackgroundResource(R.drawable.icon_completed)
            }
            OrderType.CANCEL.status -> {
                binding.ivOrderStatus.setBackgroundResource(R.drawable.icon_cancelled)

            }
        }
    }

    /**
     * The more menu exists when there is a cancel application to view, or when the order can still
     * be cancelled or have a cancel application filed (WAIT_DEAL, DEALING).
     */
    private fun setIvRightMoreVisible() {
        if (!TextUtils.isEmpty(cancelAfterId) || orderStatusValue == OrderType.WAIT_DEAL.status.toInt() || orderStatusValue == OrderType.DEALING.status.toInt()) {
            binding.orderDetailTitle.ivRightMore.visibility = View.VISIBLE
        } else {
            binding.orderDetailTitle.ivRightMore.visibility = View.GONE

        }
    }

    /**
     * Shows the order type text up to its first full-width opening parenthesis; for example A（B）
     * shows A. Text without one is shown whole. Any exception is caught and leaves the previous
     * text.
     */
    private fun setTranslateOrderType(detail: OrderDetail) {
        try {
            val translateTypeText = detail.order_type?.text.toString()
            if (translateTypeText.contains("（")) {
                val index: Int = translateTypeText.indexOf("（", 0)
                binding.tvTranslateOrderType.text = translateTypeText.substring(0, index)
            } else {
                binding.tvTranslateOrderType.text = translateTypeText
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Pay flow: the user info is fetched first. Credit users then have their bills checked. A
     * passing check opens the credit popup; a failing one, and a user without credit, go to the
     * payment method screen.
     */
    private fun payOrderObserve() {
        // Answer to userViewModel.getUserInfo from the pay button. Credit users go on to
        // placeOrderViewModel.checkBill. All others go straight to the payment method screen with
        // isOverdueCredit false.
        userViewModel.updateUserInfo.observe(this) {
            if (it.credit_status == CreditStatus.CREDIT.value) {
                //有信用支付，判断是否有欠款
                placeOrderViewModel.checkBill()
            } else {
                toThirdPay(false)
            }
        }

        placeOrderViewModel.checkBill.observe(this) {
            if (!it) {
                // The bill check failed (credit overdue), so the payment method screen opens with
                // isOverdueCredit set to true.
                toThirdPay(true)
            } else {
                // 显示信用支付弹窗
                XPopup.Builder(requireContext())
                    .asCustom(payCreditPopup)
                    .show()
            }
        }

        // payChannel, read when the pay data arrives, picks the handler. WeChat gets the whole
        // data. Alipay needs its url and runs in lifecycleScope. Credit needs no SDK call, so the
        // order reloads and onPaySuccess runs at once. Other channels do nothing.
        placeOrderViewModel.payData.observe(this) {
            when (payChannel) {
                PayChannel.WECHAT -> {
                    it?.let {
                        Pay.wechatPay(it)
                    }
                }
                PayChannel.ALI -> {
                    it?.let { payData ->
                        payData.url?.let {
                            Pay.aliPay(lifecycleScope, requireActivity(), it)
                        }
                    }
                }

                PayChannel.CREDIT -> {
                    // 刷新订单数据
                    orderId?.let { orderDetailViewModel.getOrderDetail(it) }
                    onPaySuccess(PayChannel.CREDIT)

                }

                else -> {
                }
            }
        }
    }

    /**
     * Public and defaulting to CREDIT. Whatever value it holds when payData emits decides which
     * branch of the pay observer runs.
     */
    var payChannel = PayChannel.CREDIT

    /**
     * Built on first use, when requireContext has an attached context. The same popup instance is
     * reused for every credit payment of this fragment, and PayCreditCheck receives this fragment.
     */
    private val payCreditPopup: PayCreditPopup by lazy {
        PayCreditPopup(requireContext(), PayCreditCheck(this))
    }


    /**
     * Passes the loaded order's creation time, order and adjust amounts as Doubles, and id to the
     * payment method screen. isOverdueCredit tells that screen whether the credit bill check
     * failed.
     */
    private fun toThirdPay(isOverdueCredit: Boolean) {
        findNavController().navigate(
            PaymentMethodFragmentDirections.actionGlobalPaymentMethodFragment(
                OrderPayParam(
                    orderDetail?.createtime,
                    orderDetail?.order_amount?.toDouble(),
                    orderDetail?.adjust_amount?.toDouble(),
                    orderDetail?.order_id,
                    isOverdueCredit
                )
            )
        )
    }

    /**
     * Reads the status again from detail and sets the button text from it. WAIT_PAY and
     * WAIT_CONFIRM get the pay/confirm bar. The four later statuses get the pay details block.
     * Both show the same calculatePrice result.
     */
    private fun updatePayUI(detail: OrderDetail) {
        orderStatusValue = detail?.status?.value
        binding.tvPayConfirm.text = orderStatusValue?.orderPayOrConfirm.toString()

        when (orderStatusValue.toString()) {

            OrderType.WAIT_PAY.status, OrderType.WAIT_CONFIRM.status -> {
                // 显示待支付或 待确认
                binding.slOrderPayDetails.visibility = View.GONE
                binding.slPayConfirm.visibility = View.VISIBLE
                val calculatePrice = calculatePrice(detail)
                // Grouping is turned off, so 1234.5 prints as 1234.5 rather than 1,234.5.
                // NumberFormat.getInstance follows the device locale for the decimal separator.
                val numberFormat: NumberFormat = NumberFormat.getInstance()
                numberFormat.isGroupingUsed = false
                binding.orderPayConfirmDetails.tvOrderPrice.text =
                    numberFormat.format(calculatePrice).toRMB
                // The price-detail click handler is attached again on each reload. It reads
                // orderStatusValue when clicked.
                setOrderPayConfirmPriceDetailClick()


            }
            OrderType.DEALING.status, OrderType.WAIT_DEAL.status, OrderType.CANCEL.status, OrderType.COMPLETED.status -> {
                // 显示订单支付明细
                binding.slOrderPayDetails.visibility = View.VISIBLE
                binding.slPayConfirm.visibility = View.GONE
                val calculatePrice = calculatePrice(detail)
                val numberFormat: NumberFormat = NumberFormat.getInstance()
                numberFormat.isGroupingUsed = false
                binding.orderPayDetails.tvOrderPrice.text =
                    numberFormat.format(calculatePrice).toRMB
                //订单完成后价格详情显示和支付成功后显示订单价格明细一样
                setOrderPriceDetailClick()
            }

        }
    }

    /**
     * Completed orders open the confirm popup with the server's coupon_amount and false as the
     * last flag. The other statuses of this group open the price breakdown popup instead.
     */
    private fun setOrderPriceDetailClick() {
        ClickUtils.applySingleDebouncing(binding.orderPayDetails.root) {
            if (orderStatusValue.toString() == OrderType.COMPLETED.status) {
                activity?.let { activity ->
                    val orderConfirmPop = OrderConfirmBottomPopView(
                        activity,
                        orderDetail,
                        orderDetail?.coupon_amount?.toDouble()!!,
                        false
                    )
                    XPopup.Builder(activity).hasShadowBg(true)
                        .asCustom(orderConfirmPop)
                        .show()
                }
            } else {
                initOrderBottomPopView()
            }

        }
    }

    /**
     * WAIT_CONFIRM opens the confirm popup with the locally selected coupon amount and false. The
     * pay button instead passes true plus a confirm listener. WAIT_PAY opens the price breakdown
     * popup.
     */
    private fun setOrderPayConfirmPriceDetailClick() {
        ClickUtils.applySingleDebouncing(binding.orderPayConfirmDetails.root) {
            when (orderStatusValue.toString()) {
                OrderType.WAIT_CONFIRM.status -> {
                    activity?.let { activity ->
                        val orderConfirmPop = OrderConfirmBottomPopView(
                            activity,
                            orderDetail,
                            selectCouponAmount.toDouble(),
                            false
                        )
                        XPopup.Builder(activity).hasShadowBg(true)
                            .asCustom(orderConfirmPop)
                            .show()
                    }
                }
                OrderType.WAIT_PAY.status -> {
                    initOrderBottomPopView()

                }
            }

        }

    }

    /**
     * Price breakdown popup built from the loaded detail and the coupon amount currently chosen on
     * the coupon screen.
     */
    private fun initOrderBottomPopView() {
        activity?.let { activity ->
            val bottomOrderPayDetailPriceView =
                OrderPriceDetailBottomView(
                    activity,
                    orderDetail,
                    selectCouponAmount.toDouble()
                )
            XPopup.Builder(activity)
                .asCustom(bottomOrderPayDetailPriceView)
                .show()
        }
    }

    /**
     * With a chosen coupon, the price is order_total_amount minus the coupon amount, then scaled
     * by the VIP rate when that rate is positive. Without a coupon, it is order_amount plus
     * adjust_amount. Every result is divided by 100 and also stored in actualTotalAmount. The
     * coupon path reads order_total_amount from the orderDetail field, not from detail, so it
     * relies on the observer storing detail first.
     */
    private fun calculatePrice(detail: OrderDetail): Double {
        val adjust_amount = detail?.adjust_amount
        val order_amount = detail?.order_amount
        val vip_discount = detail?.vip_discount
        val vipRate: Double? = vip_discount?.div(100)
        if (selectCouponAmount > 0) {
            val total: Double =
                CalculateUtils.sub(
                    orderDetail?.order_total_amount?.toDouble()!!,
                    selectCouponAmount.toDouble()
                )
            // Example: order_total_amount 10000 and a coupon of 2000 leave 8000, shown as 80.0.
            // With vip_discount 90 the rate is 0.9, giving 7200 / 100 = 72.0. A null or zero rate
            // keeps 80.0.
            actualTotalAmount = total / 100.0
            vipRate?.let {
                if (vipRate > 0.0) {
                    val vipDiv = CalculateUtils.mul(total, vipRate)
                    actualTotalAmount = vipDiv / 100.0
                }
            }

        } else {
            // Both amounts default to 0 when the server leaves them out.
            val money = CalculateUtils.add(order_amount!!.toDouble(), adjust_amount!!.toDouble())
            // This path applies no VIP rate. For example, order_amount 5000 plus adjust_amount 300
            // gives 53.0.
            actualTotalAmount = money / 100.0
        }
        return actualTotalAmount
    }

    /**
     * Fills the fixed info rows. deadline_time is in seconds and is converted to milliseconds for
     * formatting.
     */
    private fun setOrderInfo(orderDetail: OrderDetail?) {
        orderDetail?.let {
            binding.tvOrderNameValue.text = it.order_name
            binding.tvOrderNumberValue.text = it.order_no
            binding.tvOrderTimeValue.text = it.create_time
            binding.tvReturnFormatValue.text = it.compos_type?.text
            binding.tvDueTimeValue.text =
                TimeUtils.millis2String(it.deadline_time * 1000, "yyyy-MM-dd HH:mm")
        }
    }

    /**
     * Clears the list before refilling, so repeated loads do not duplicate entries. A null list
     * leaves the overflow empty and the expand bar's visibility unchanged.
     */
    private fun setOrderListMoreData(originFiles: List<OriginFile>?) {
        orderListMoreData.clear()
        if (originFiles != null) {
            if (originFiles.size > EXPAND_SIZE) {
                binding.clExpandMore.visibility = View.VISIBLE
            } else {
                binding.clExpandMore.visibility = View.GONE

            }
            originFiles.forEachIndexed { index, originFile ->
                if (index >= EXPAND_SIZE) {
                    orderListMoreData.add(originFile)
                }
            }
        }
    }

    private fun setOrderFinalListMoreData(finalFiles: List<OriginFile>?) {
        orderFinalListMoreData.clear()
        if (finalFiles != null) {
            if (finalFiles.size > EXPAND_SIZE) {
                binding.clExpandTranslationMore.visibility = View.VISIBLE
            } else {
                binding.clExpandTranslationMore.visibility = View.GONE

            }
            finalFiles.forEachIndexed { index, originFile ->
                if (index >= EXPAND_SIZE) {
                    orderFinalListMoreData.add(originFile)
                }
            }
        }
    }

    /**
     * Shows the final files in the lower list, or the waiting placeholder when there are none. The
     * overflow is always rebuilt from finalFiles, so an empty list clears it and hides the expand
     * bar.
     */
    private fun initTranslation(finalFiles: List<OriginFile>?) {
        binding.tvManuscriptType.text = "译稿"

        if (!finalFiles.isNullOrEmpty()) {
            binding.clWaitTranslation.visibility = View.GONE
            // 展示订单译稿
            binding.orderTranslationAttachment.visibility = View.VISIBLE
            binding.orderTranslationAttachment.setList(finalFiles)
        } else {
            binding.clWaitTranslation.visibility = View.VISIBLE
            binding.orderTranslationAttachment.visibility = View.GONE
        }

        binding.orderTranslationAttachment.notifyDataSetChanged(false)
        setOrderFinalListMoreData(finalFiles)

    }

    /**
     * Fills the upper original section. The main list is given every file, and the overflow list
     * receives those past EXPAND_SIZE.
     */
    private fun initOriginManuscript(originFiles: List<OriginFile>?) {
        // 展示订单原稿
        binding.clOriginalManuscript.visibility = View.VISIBLE
        binding.tvOriginal.text = "原稿"
        binding.orderOriginalAttachment.setList(originFiles)
        binding.orderOriginalAttachment.notifyDataSetChanged(false)
        setOrderListMoreData(originFiles)
    }

    /**
     * The list keeps its first three files; expanding fills the hidden panel with the files after
     * them and opens it, collapsing closes it again.
     */
    private fun clickExpandMore() {
        // The hidden panel's visibility serves as its open or closed state: GONE means open it,
        // anything else means close it. The main list is reset with the full originFiles on both
        // paths.
        ClickUtils.applySingleDebouncing(binding.clExpandMore) {
            if (binding.clHidden.visibility == View.GONE) {
                binding.orderOriginalAttachment.setList(originFiles)
                binding.orderOriginalAttachment.notifyDataSetChanged(false)
                binding.orderOriginalMoreAttachment.setList(orderListMoreData)
                binding.orderOriginalMoreAttachment.notifyDataSetChanged(true)
                animateOpen(binding.clHidden)
                animationIvOpen(binding.ivExpandMore)
            } else {
                binding.orderOriginalAttachment.setList(originFiles)
                binding.orderOriginalAttachment.notifyDataSetChanged(false)
                animateClose(binding.clHidden)
                animationIvClose(binding.ivExpandMore)
            }
        }


        // The lower panel uses finalFiles when any exist, otherwise originFiles, matching what the
        // detail observer put into the lower list for each status.
        ClickUtils.applySingleDebouncing(binding.clExpandTranslationMore) {
            if (!finalFiles.isNullOrEmpty()) {
                if (binding.clTranslationHidden.visibility == View.GONE) {
                    translateOpenMore(finalFiles)
                } else {
                    translateCloseMore(finalFiles)
                }
            } else {
                if (binding.clTranslationHidden.visibility == View.GONE) {
                    translateOpenMore(originFiles)
                } else {
                    translateCloseMore(originFiles)
                }
            }
        }
    }

    /**
     * Resets the lower list, then shrinks its hidden panel and turns the arrow back.
     */
    private fun translateCloseMore(files: List<OriginFile>?) {
        binding.orderTranslationAttachment.setList(files)
        binding.orderTranslationAttachment.notifyDataSetChanged(false)
        animateClose(binding.clTranslationHidden)
        animationIvClose(binding.ivTranslationExpandMore)
    }

    /**
     * Fills the lower list and its overflow panel from orderFinalListMoreData, then grows the
     * panel and turns the arrow.
     */
    private fun translateOpenMore(files: List<OriginFile>?) {
        binding.orderTranslationAttachment.setList(files)
        binding.orderTranslationAttachment.notifyDataSetChanged(false)
        binding.orderTranslationMoreAttachment.setList(orderFinalListMoreData)
        binding.orderTranslationMoreAttachment.notifyDataSetChanged(true)
        animateOpen(binding.clTranslationHidden)
        animationIvOpen(binding.ivTranslationExpandMore)
    }

    /**
     * The status is a parameter so onResume can pass the stored value. Any status other than
     * WAIT_PAY hides the countdown row.
     */
    private fun showOrderCountDownTimer(orderStatusValue: Int?, detail: OrderDetail) {
        if (orderStatusValue.toString() == OrderType.WAIT_PAY.status) {
            binding.clOrderCountdown.visibility = View.VISIBLE
            setOrderCountDownTimer(detail)
        } else {
            binding.clOrderCountdown.visibility = View.GONE

        }
    }

    /**
     * Example: for an order created 10 minutes ago, elapsed is 600000, so 1200000 is left and the
     * first tick shows 20 minutes 00 seconds in the mm分ss秒 pattern. Once the window has passed,
     * the row is hidden and no new timer starts. A missing createtime leaves the row as it was.
     */
    private fun setOrderCountDownTimer(detail: OrderDetail) {
        detail?.createtime?.let {
            chaoshitime = 1800000L

//        创建订单的时间（后台返回）
            val createDate = TimeUtils.millis2Date(it * 1000)
//        当前时间
            val nowDate = TimeUtils.millis2Date(TimeUtils.getNowMills())
            // In milliseconds: the time elapsed from creation until now.
            val elapsedMillis = TimeUtils.getTimeSpan(nowDate, createDate, TimeConstants.MSEC)
            val sdf = SimpleDateFormat("mm分ss秒")
            // A duration, not a time of day: formatted in UTC, whatever the device's zone offset.
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            countdownTime = chaoshitime - elapsedMillis
//        判断订单是否超过倒计时时间（30分钟）
            if (countdownTime > 0) {
                binding.clOrderCountdown.visibility = View.VISIBLE

                // The timer is built again on every call from onResume and from data reloads, so
                // it counts down from the time that is left now.
                timer?.cancel()
                timer = object : CountDownTimer(countdownTime, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Ticks arrive about every 1000 ms, and each shows the time left as
                        // minutes and seconds.
                        binding.tvOrderCountdown.text = sdf.format(millisUntilFinished)
                        Log.e("OrderDetailFragment", "millisUntilFinished==${millisUntilFinished / 1000}")

                    }

                    override fun onFinish() {
                        // At zero the order reloads, and the returned status decides whether the
                        // countdown row is shown again.
                        orderId?.let { id -> orderDetailViewModel.getOrderDetail(id) }
                        Log.e("OrderDetailFragment", "倒计时结束")
                    }
                }
                timer?.start()

            } else {
                binding.clOrderCountdown.visibility = View.GONE
            }
        }
    }

    /**
     * The result listeners and the pay listener are registered before anything else, so results
     * arriving during setup are not missed. The first detail request follows, then the click
     * handlers, which all read fields at click time.
     */
    override fun initView(savedInstanceState: Bundle?) {
        fragmentResultListener()
        Pay.setPayResultListener(this)

        updateOrderStatusIcon(args.orderItem?.status?.value.toString())
        // An empty or null orderId argument falls back to the order item passed along with
        // navigation.
        orderId = if (TextUtils.isEmpty(args.orderId)) {
            args.orderItem?.order_id
        } else {
            args.orderId
        }
        orderId?.let { orderDetailViewModel.getOrderDetail(it) }
        binding.orderDetailTitle.tvTitle.text = getString(R.string.title_translate_order_detail)
        binding.orderDetailTitle.ivRightService.setImageResource(R.drawable.customer_service)
        binding.orderDetailTitle.ivRightMore.setImageResource(R.drawable.icon_more)
        // Registers both expand handlers once; they read the file fields whenever they are
        // clicked.
        clickExpandMore()

        ClickUtils.applySingleDebouncing(binding.orderDetailTitle.ivBack) {
            findNavController().popBackStack()
        }

        ClickUtils.applySingleDebouncing(binding.imageOrderNumberCopy) {
            // Copies the order number of the loaded detail and confirms with a toast.
            ClipboardUtils.copyText(orderDetail?.order_no)
            MyToastUtil.showNormalTip(getString(R.string.tip_copy_success))
        }

        ClickUtils.applySingleDebouncing(binding.orderDetailTitle.ivRightMore) {
            initOrderCancelPop(it)
        }

        ClickUtils.applySingleDebouncing(binding.orderDetailTitle.ivRightService) {
            UdeskHelper.jump2Udesk()
        }

        ClickUtils.applySingleDebouncing(binding.tvTranslationNeedsValue) {
            activity?.let { activity ->
                val translationNeedsPop =
                    OrderBottomPopView(
                        activity,
                        R.layout.translation_needs_layout,
                        orderDetail
                    )
                XPopup.Builder(activity)
                    .asCustom(translationNeedsPop)
                    .show()
            }
        }
        // Opens the coupon screen with the current selection copied into a new object; every field
        // is null when nothing has been chosen. The choice returns through the
        // "select_order_coupon" result.
        ClickUtils.applySingleDebouncing(binding.slOrderCoupon) {
            // 选择优惠卷
            val couponCardIds = OrderCouponCardIds(
                selectCouponCardIds?.couponIds,
                selectCouponCardIds?.actualUsage,
                selectCouponCardIds?.couponCount,
                selectCouponCardIds?.couponId,
                selectCouponCardIds?.orderAmount
            )
            findNavController().navigate(
                OrderDetailFragmentDirections.actionOrderDetailFragmentToOrderCouponFragment(
                    orderDetail,
                    couponCardIds
                )
            )
        }
        // WAIT_PAY starts the pay chain by requesting user info; payOrderObserve handles the rest.
        // WAIT_CONFIRM opens the confirm popup with true and a listener built around this
        // fragment. Other statuses do nothing.
        ClickUtils.applySingleDebouncing(binding.orderPay) {
            when (orderStatusValue.toString()) {
                OrderType.WAIT_PAY.status -> {
                    userViewModel.getUserInfo()

                }
                OrderType.WAIT_CONFIRM.status -> {
                    activity?.let { activity ->
                        val orderConfirmPop = OrderConfirmBottomPopView(
                            activity,
                            orderDetail,
                            selectCouponAmount.toDouble(),
                            true
                        )
                        XPopup.Builder(activity).hasShadowBg(true)
                            .asCustom(orderConfirmPop.setOrderConfirmListener(OrderConfirmListener(this)))
                            .show()
                    }
                }
            }

        }
        // All four attachment lists open the same file preview.
        binding.orderTranslationAttachment.setOnItemClickListener { _, originFile ->
            filePreview(originFile)
        }

        binding.orderOriginalAttachment.setOnItemClickListener { _, originFile ->
            filePreview(originFile)
        }

        binding.orderTranslationMoreAttachment.setOnItemClickListener { _, originFile ->
            filePreview(originFile)
        }

        binding.orderOriginalMoreAttachment.setOnItemClickListener { _, originFile ->
            filePreview(originFile)
        }

    }

    /**
     * Listens for three result keys. The payment and refresh keys only reload the order, while the
     * coupon key first stores the selection.
     */
    private fun fragmentResultListener() {
        setFragmentResultListener(Constants.PAY_SUCCESS) { requestKey, bundle ->
            orderId?.let { orderDetailViewModel.getOrderDetail(it) }
        }
        setFragmentResultListener("refresh_order") { requestKey, bundle ->
            orderId?.let { orderDetailViewModel.getOrderDetail(it) }
        }
        // Coupon screen result. getInt returns 0 when the amount is absent, which selects
        // calculatePrice's no-coupon formula. orderId is also replaced from the bundle. The reload
        // then recomputes the price through updatePayUI.
        setFragmentResultListener("select_order_coupon") { requestKey, bundle ->

            selectCouponAmount = bundle.getInt("actualCouponAmount")
            orderId = bundle.getString("orderId")
            selectCouponCardIds = bundle.getSerializable("orderCouponCardIds") as OrderCouponCardIds
            orderId?.let { orderDetailViewModel.getOrderDetail(it) }
            LogUtils.e("selectCouponAmount=${selectCouponAmount}")
            LogUtils.e("orderId=${orderId}")
            LogUtils.e("orderCouponCardIds=${selectCouponCardIds}")

        }
    }

    /**
     * Opens a new feedback form of type ORIGIN for this order, with null as the second argument.
     */
    private fun toFeedbackFragment() {
        findNavController().navigate(
            FeedbackFragmentDirections.actionGlobalFeedbackFragment(
                FeedbackType.ORIGIN,
                null,
                orderId
            )
        )
    }

    /**
     * Navigates to the feedback history only when the record has an after_id.
     */
    private fun toFeedbackHistoryFragment(after: After) {
        after?.after_id?.let {
            findNavController().navigate(
                PreViewFileFragmentDirections.actionGlobalFeedbackHistoryFragment(
                    it
                )
            )
        }
    }

    /**
     * The view event is tracked first, even when navigation is skipped. The preview opens only
     * when the file has both a url and a type, and it also receives the order's after, id and
     * cancel_after.
     */
    private fun filePreview(originFile: OriginFile) {
        EMASTrackHelper.trackOrderView()
        originFile?.let {
            if (it.url != null && it.type != null) {
                findNavController().navigate(
                    OrderDetailFragmentDirections.actionGlobalPreViewFileFragment(
                        it.url,
                        it.name,
                        orderDetail?.after,
                        orderDetail?.order_id,
                        it.type,
                        orderDetail?.cancel_after
                    )
                )
            }
        }
    }

    /**
     * The cancel popup is anchored to the more button. Its action is checked in order: an existing
     * cancel application opens its details; WAIT_DEAL cancels at once; DEALING opens an input
     * popup to apply for cancellation. Any other status does nothing.
     */
    private fun initOrderCancelPop(anchor: View) {
        activity?.let { activity ->
            val builder = XPopup.Builder(activity)
            val cancelOrderPop = OrderCancelPop(activity, cancelAfterId, orderStatusValue)
            builder.atView(anchor).hasShadowBg(true)
                .asCustom(cancelOrderPop.setOrderCancelListener(object : OrderCancelPop.OrderCancelListener {
                    override fun onOrderCancel() {
                        if (!TextUtils.isEmpty(cancelAfterId)) {
                            findNavController().navigate(
                                OrderDetailFragmentDirections.actionOrderDetailFragmentToOrderCancelDetailFragment(
                                    cancelAfterId
                                )
                            )
                        } else if (orderStatusValue == OrderType.WAIT_DEAL.status.toInt()) {
                            // 待分配状态直接取消订单
                            orderId?.let {
                                orderDetailViewModel.cancelOrder(it)
                            }
                        } else if (orderStatusValue == OrderType.DEALING.status.toInt()) {
                            // 判断订单处理中界面点击取消，弹出申请取消订单
                            val orderInPop = BottomPopViewWithInput(
                                activity,
                                R.layout.apply_for_cancel
                            )
                            builder.asCustom(orderInPop.setBottomWithInputListener(OrderCancelSubmitListener(this@OrderDetailFragment))).show()
                        }
                    }

                })).show()
        }
    }

    /**
     * The panel grows from 0 to mHiddenViewMeasuredHeight, its content's height at the width the
     * layout gives it.
     */
    private fun animateOpen(v: View?) {
        v?.visibility = View.VISIBLE
        // The parent's width is used exactly and the height is left unspecified, so measuredHeight
        // is the panel's full content height at that width. The panel is made visible first so the
        // animation can show it.
        v?.measure(View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        // Overwritten on every open; both hidden panels share this one field.
        mHiddenViewMeasuredHeight = v?.measuredHeight ?: 0
        val animator = createDropAnimator(v, 0, mHiddenViewMeasuredHeight)
        animator.start()
    }

    /**
     * IV Animation
     */
    private fun animationIvOpen(v: View?) {
        // Turns the arrow from 180° to 0° around its centre in 100 ms. fillAfter keeps the final
        // angle after the animation ends. animationIvClose runs the reverse, so the pair toggles
        // the arrow.
        val ra = RotateAnimation(180f, 0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        ra.fillAfter = true
        ra.duration = 100
        v?.startAnimation(ra)
    }

    private fun animationIvClose(v: View?) {
        val ra = RotateAnimation(0f, 180f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        ra.fillAfter = true
        ra.duration = 100
        v?.startAnimation(ra)
    }

    /**
     * Shrinks the panel from its current height to 0 and sets GONE only when the animation ends.
     * GONE is the state the expand handlers check on the next click.
     */
    private fun animateClose(view: View?) {
        val origHeight = view?.height
        val animator = createDropAnimator(view, origHeight!!, 0)
        animator.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {

                }

                override fun onAnimationEnd(animation: Animator?) {
                    view?.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator?) {

                }

                override fun onAnimationRepeat(animation: Animator?) {

                }

            }

        )
        animator.start()
    }

    /**
     * Each frame writes the animated value into layoutParams.height and assigns the params back to
     * the view, which requests a new layout. No duration is set, so ValueAnimator's default
     * applies.
     */
    private fun createDropAnimator(v: View?, start: Int, end: Int): ValueAnimator {
        val animator = ValueAnimator.ofInt(start, end)
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            val layoutParams = v?.layoutParams
            layoutParams?.height = value
            v?.layoutParams = layoutParams
        }
        return animator
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOrderDetailBinding {
        // attachToParent is false; the fragment system adds the returned view to the container.
        return FragmentOrderDetailBinding.inflate(inflater, container, false)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(binding.orderDetailTitle.root)
            .init()

    }

    /**
     * Reads the language list stored as JSON in SPUtils under Constants.LANGUAGE and matches each
     * entry's t_lan against the order's source and target languages. The text is written on every
     * pass, so the final text holds the last matches. For example, entries matching source and
     * target show "short source name>short target name". An empty list leaves the text unchanged.
     */
    private fun setTranslateType(
        orderDetail: OrderDetail,
        tvTranslateType: TextView?
    ) {
        // 获取当前设备翻译语言
        var originalLanguageText: String? = null
        var targetLanguageText: String? = null

        val languageModels: List<LanguageModel> = GsonUtils
            .fromJson(
                SPUtils.getInstance().getString(Constants.LANGUAGE),
                object : TypeToken<List<LanguageModel>>() {}.type
            )
        languageModels.forEach { languageModel ->

            if (languageModel.t_lan == orderDetail.source_lan) {
                originalLanguageText = languageModel.name_short
            }
            if (languageModel.t_lan == orderDetail.target_lan) {
                targetLanguageText = languageModel.name_short
            }
            tvTranslateType?.text = "$originalLanguageText>$targetLanguageText"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown with the view, since onTick writes to the binding.
        timer?.cancel()
    }

    /**
     * Shared end of every channel: a success toast, a reload of this order, and an event so other
     * screens listening on that key can refresh.
     */
    override fun onPaySuccess(channel: PayChannel) {
        MyToastUtil.showTip("支付成功")
        orderId?.let {
            orderDetailViewModel.getOrderDetail(it)

        }
        // Posts an empty string; the key alone carries the meaning for observers of
        // "refresh_order_from_detail".
        LiveEventBus.get<String>("refresh_order_from_detail").post("")
    }

    override fun onPayFail() {

    }

    override fun onResume() {
        super.onResume()
        // On returning to the screen, the countdown is rebuilt from the current time, so time
        // spent away is counted.
        orderDetail?.let {
            showOrderCountDownTimer(orderStatusValue, it)

        }
    }


}
