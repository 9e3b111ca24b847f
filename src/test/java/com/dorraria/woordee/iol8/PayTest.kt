/*
 * Tests paying an order from its detail screen. A user without credit is sent to the
 * payment-method screen, where WeChat and Alipay fail in the test runtime, and the order becomes
 * paid only after the backend marks it and the window's time runs out. A user with credit confirms
 * a dialog, and the backend either accepts the payment or refuses it for too little credit.
 */
package com.dorraria.woordee.iol8

import android.os.Looper
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J12: paying an order from its detail. */
class PayTest : AppTestBase() {

    private fun status() = find<TextView>(R.id.tv_order_status).text.toString()

    @Test
    fun wechatAndAlipayLeaveTheOrderUnpaidUntilTheBillingSidePaysIt() {
        val order = placeOrder(PLAIN_USER, PLAIN_PASSWORD)
        openOrders(R.id.tv_my_order_right, PLAIN_USER, PLAIN_PASSWORD)
        openOrder(0)
        click(R.id.order_pay)
        waitForScreen(R.id.paymentMethodFragment)
        // The amount for the order just placed with placeOrder's defaults.
        assertEquals("260.0", find<TextView>(R.id.tv_pay_amount).text.toString())

        click(R.id.image_wechat)
        click(R.id.btn_commit)
        waitForText("未安装微信")
        click(R.id.image_ali)
        // Waits a second so the next tap on commit is not dropped as a repeat.
        later()
        click(R.id.btn_commit)
        waitForText("支付失败")

        // Paid on the billing side; when the payment window closes the detail and the list show it.
        backend.markPaid(order)
        // Thirty minutes of looper time pass so the payment window's timed close runs and the
        // detail reloads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30))
        waitForScreen(R.id.orderDetailFragment)
        waitUntil("paid") { status() == "待处理" }
        activity.onBackPressed()
        waitForScreen(R.id.orderListFragment)
        waitForText("待处理")
    }

    @Test
    fun creditUserPaysWithCredit() {
        openOrders(R.id.tv_my_order_right)
        openOrder(0)
        click(R.id.order_pay)
        waitForText("确定使用授信额度支付该订单吗？")
        click(R.id.btn_commit)
        waitForText("支付成功")
        waitUntil("paid") { status() == "待处理" }
    }

    @Test
    fun creditPaymentIsRefusedWithoutEnoughCredit() {
        // 500000 words price this order above the credit user's remaining credit.
        placeOrder(CREDIT_USER, CREDIT_PASSWORD, words = 500000)
        openOrders(R.id.tv_my_order_right)
        openOrder(0)
        click(R.id.order_pay)
        waitForText("确定使用授信额度支付该订单吗？")
        click(R.id.btn_commit)
        waitForText("授信余额不足，请选择其他支付方式")
        // A refused payment leaves the order unpaid.
        assertEquals("待付款", status())
    }
}
