/*
 * Runs the checkout screen for one order: it shows the amount and a 30-minute payment countdown,
 * and lets the user pick a third-party channel or settle on credit. Tapping the commit button
 * first refreshes user info. Credit users then go through a bill check, and everyone else goes
 * straight to the selected channel. The resulting payData is sent to WeChat or Alipay by the
 * current payChannel, and the outcome comes back through Pay's listener or a LiveEventBus Boolean.
 * Success, cancel and timeout each send a different fragment result before popping the back stack.
 */
package com.dorraria.woordee.iol8.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.base.BaseFragment
import com.dorraria.woordee.iol8.common.Constants
import com.dorraria.woordee.iol8.common.helper.database.RecordDBHelper
import com.dorraria.woordee.iol8.data.order.PayChannel
import com.dorraria.woordee.iol8.databinding.OrderPayMethodLayoutBinding
import com.dorraria.woordee.iol8.enumerate.CreditStatus
import com.dorraria.woordee.iol8.popup.PayCreditPopup
import com.dorraria.woordee.iol8.utils.CalculateUtils
import com.dorraria.woordee.iol8.utils.MyToastUtil
import com.dorraria.woordee.iol8.utils.Pay
import com.dorraria.woordee.iol8.viewmodel.PaymentMethodViewModel
import com.dorraria.woordee.iol8.viewmodel.PlaceOrderViewModel
import com.dorraria.woordee.iol8.viewmodel.UserViewModel
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Registers itself on Pay in initView, so Pay's success and failure callbacks land in onPaySuccess
 * and onPayFail on this fragment.
 */
class PaymentMethodFragment : BaseFragment<OrderPayMethodLayoutBinding>(), Pay.PayResultListener {
    private val payArgs by navArgs<PaymentMethodFragmentArgs>()
    private val paymentMethodViewModel by viewModels<PaymentMethodViewModel>()
    private val userViewModel by viewModels<UserViewModel>()
    val placeOrderViewModel by viewModels<PlaceOrderViewModel>()
    /**
     * Holds the tag string of the last tapped radio image, or empty if none has been tapped;
     * useThirdPay compares it with PayChannel values.
     */
    private var payMethod: String = ""
    /**
     * Starts as CREDIT and changes only in useThirdPay, so the credit popup callback and the
     * payData observer treat the order as credit until a third-party channel has been resolved.
     */
    var payChannel: PayChannel = PayChannel.CREDIT
    var orderId: String? = null
    private var timer: CountDownTimer? = null
    private var countdownTime = 0L
    private var chaoshitime = 0L
    /**
     * Created once on first use and reused for every later show. Closing it re-queries the pay
     * status only while payChannel is still CREDIT.
     */
    private val payCreditPopup: PayCreditPopup by lazy {
        PayCreditPopup(requireContext()) {
            // 信用支付时重新获取支付状态
            if (payChannel == PayChannel.CREDIT)
                orderId?.let {
                    placeOrderViewModel.getPayOrderStatus(it, payChannel)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        intercept = true
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        Pay.setPayResultListener(this)
        try {
            payArgs.orderPayParam?.let { payParam ->
                orderId  = payParam.orderId
                // create_time is in seconds; setOrderCountDownTimer multiplies it by 1000.
                payParam.create_time?.let { time->  setOrderCountDownTimer(time)  }
                // Shown value is (order_amount + adjust_amount) / 100, with a missing adjustment
                // counted as 0. For example, 1990 and -100 give 1890 / 100.0, displayed as "18.9".
                payParam.order_amount?.let {amount->
                    payParam.order_amount?.let { _ ->
                        binding.tvPayAmount.text = (CalculateUtils.add(amount,payParam.adjust_amount ?: 0.0) / 100.0).toString()

                    }
                }
                if (payParam.isOverdueCredit){
                    binding.tvPayTip.isVisible = true
                }else{
                    binding.tvPayTip.isVisible = false
                }
            }
        } catch (ex: Exception) {

        }
        // Debouncing ignores rapid repeat taps, so one tap starts only one getUserInfo chain.
        ClickUtils.applySingleDebouncing(binding.btnCommit) {
            startPay()
        }
        ClickUtils.applySingleDebouncing(binding.ivBack) {
            backAction()
        }
        ClickUtils.applySingleDebouncing(binding.payView.imageAli) {
            // The view tag is the channel key. useThirdPay later compares it with
            // PayChannel.WECHAT.value and PayChannel.ALI.value.
            payMethod = binding.payView.imageAli.tag.toString()
            binding.payView.imageAli.setImageResource(R.drawable.radio_check)
            binding.payView.imageWechat.setImageResource(R.drawable.radio_nor)

        }
        ClickUtils.applySingleDebouncing(binding.payView.imageWechat) {
            payMethod = binding.payView.imageWechat.tag.toString()
            binding.payView.imageWechat.setImageResource(R.drawable.radio_check)
            binding.payView.imageAli.setImageResource(R.drawable.radio_nor)
        }
    }

    override fun backAction() {
        super.backAction()
        // UN_PAY is sent before popping, so the previous screen gets the result as this one
        // closes.
        setFragmentResult(Constants.UN_PAY, bundleOf())
        findNavController().popBackStack()
    }

    private fun startPay() {
        // Payment does not start here directly. It continues in the updateUserInfo observer once
        // fresh user info arrives, and the click log below is written right away.
        userViewModel.getUserInfo()
        val orderId = payArgs.orderPayParam?.orderId ?: ""
        val createtime = payArgs.orderPayParam?.create_time ?: ""
        RecordDBHelper.saveToDB(
            lifecycleScope,
            "iol_order",
            "order",
            page_content = "third_pay",
            type = "click", map = mapOf(
                "channel" to payMethod,
                "orderId" to orderId,
                "pay_amount" to binding.tvPayAmount.text.toString(),
                "createtime" to createtime
            )
        )

    }

    private fun useThirdPay() {
        // Stops before any request if no channel has been picked, so the user is told to choose
        // first.
        if (payMethod.isEmpty()){
            MyToastUtil.showNormalTip("请选择支付方式")
            return
        }
        // Any tag that matches neither WeChat nor Alipay falls back to CREDIT. The payData
        // observer then treats the order as paid on credit.
        payChannel = when (payMethod) {
             PayChannel.WECHAT.value-> {
                PayChannel.WECHAT
            }
            PayChannel.ALI.value-> {
                PayChannel.ALI
            }
            else -> {
                PayChannel.CREDIT
            }
        }
        // With no orderId from the nav args, no status request is made and the flow stops
        // silently.
        orderId?.let {
            placeOrderViewModel.getPayOrderStatus(it, payChannel)
        }
    }

    override fun initObserver() {
        super.initObserver()
        paymentMethodViewModel.apiLoading.observe(this) {
            if (it) showLoading() else hideLoading()
        }
        // Users with CREDIT status need a bill check first; all other statuses go straight to the
        // third-party flow.
        userViewModel.updateUserInfo.observe(this) {
            if (it.credit_status == CreditStatus.CREDIT.value) placeOrderViewModel.checkBill() else useThirdPay()
        }
        placeOrderViewModel.checkBill.observe(this){
            // False means the bill check failed (overdue credit), so payment continues with the
            // chosen third-party channel. True shows the credit popup instead.
            if (!it){
                useThirdPay()
            }
            else{
                XPopup.Builder(requireContext())
                    .asCustom(payCreditPopup)
                    .show()
            }
        }
        // The branch is chosen by payChannel as it stands when payData arrives, not by the payData
        // itself. A null payData skips WeChat and Alipay but still counts as success for CREDIT.
        placeOrderViewModel.payData.observe(this) {
            when (payChannel) {
                PayChannel.WECHAT -> {
                    it?.let { payData ->
                        Pay.wechatPay(payData)
                    }
                }
                PayChannel.ALI -> {
                    it?.url?.let { url ->
                        Pay.aliPay(lifecycleScope, requireActivity(), url)
                    }
                }
                // Credit needs no external app, so receiving payData alone completes the payment.
                PayChannel.CREDIT -> {
                    onPaySuccess(PayChannel.CREDIT)
                }
                else -> {}
            }
        }
        // The WeChat result arrives as a Boolean posted under the WeChat channel key. On true, it
        // logs the payment, sends the result and pops; on false, it only shows a toast.
        LiveEventBus
            .get(PayChannel.WECHAT.value, Boolean::class.java)
            .observe(this) {
                if (it){
                    RecordDBHelper.saveToDB(
                        lifecycleScope,
                        "iol_order",
                        "order",
                        page_content = "third_pay_success",
                        type = "exposure", map = mapOf(
                            "pay_amount" to binding.tvPayAmount.text.toString(),
                            "channel" to payMethod
                        )
                    )
                    // PAY_SUCCESS lets the previous screen react before this one is popped.
                    setFragmentResult(Constants.PAY_SUCCESS, bundleOf())
                    findNavController().popBackStack()
                }else{
                    MyToastUtil.showError(getString(R.string.text_pay_failed))
                }
            }
    }
    /**
     * Logs the payment, shows a toast, returns PAY_SUCCESS and closes the screen. It is reached
     * from Pay's listener or from the CREDIT branch of the payData observer.
     */
    override fun onPaySuccess(channel: PayChannel) {
        RecordDBHelper.saveToDB(
            lifecycleScope,
            "iol_order",
            "order",
            page_content = "third_pay_success",
            type = "exposure", map = mapOf(
                "pay_amount" to binding.tvPayAmount.text.toString(),
                "channel" to payMethod
            )
        )
        MyToastUtil.showNormalTip(getString(R.string.text_pay_success))
        setFragmentResult(Constants.PAY_SUCCESS, bundleOf())
        findNavController().popBackStack()
    }

    /**
     * Only shows a toast, so the screen stays open and the user can try again.
     */
    override fun onPayFail() {
        MyToastUtil.showError(getString(R.string.text_pay_failed))
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OrderPayMethodLayoutBinding =
        OrderPayMethodLayoutBinding.inflate(inflater, container, false)

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true, 0.2f)
            titleBar(binding.orderPayTitle)
            init()
        }
    }
    private fun setOrderCountDownTimer(createtime :Long) {
        //半个小时30*60*1000=1800000
        chaoshitime = 30 * 60 * 1000.toLong()
        // Seconds are converted to milliseconds before the elapsed time since order creation is
        // measured.
        val orderCreateTimeDate = TimeUtils.millis2Date(createtime * 1000)
        val timeSpan  =
            TimeUtils.getTimeSpan(TimeUtils.millis2Date(TimeUtils.getNowMills()), orderCreateTimeDate, TimeConstants.MSEC)
        val sdfDuringTime = SimpleDateFormat("mm:ss")
        // A duration, not a time of day: formatted in UTC, whatever the device's zone offset.
        sdfDuringTime.timeZone = TimeZone.getTimeZone("UTC")
        // Remaining time is 30 minutes minus the elapsed time. Created 10 minutes ago: 1800000 -
        // 600000 = 1200000 ms, shown as "20:00" and counting down each second. At 30 minutes or
        // more, the countdown block is hidden.
        countdownTime = chaoshitime - timeSpan
        if (countdownTime > 0) {
            binding.clOrderCountdown.isVisible =true
            timer = object : CountDownTimer(countdownTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.orderPayCountdown.text = sdfDuringTime.format(millisUntilFinished)
                }
                override fun onFinish() {
                    // On timeout it sends "refresh_order" instead of UN_PAY, then closes the
                    // screen.
                    setFragmentResult("refresh_order", bundleOf())
                    findNavController().popBackStack()
                }
            }.start()
        }else{
            binding.clOrderCountdown.isVisible =false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling after the view is gone keeps onTick and onFinish from touching a destroyed
        // binding or nav controller.
        timer?.cancel()
    }
}
