/*
 * Tests the order detail screen, its coupon chooser, cancellation and the cancellation detail.
 * Each test opens an order list with openOrders and one order with openOrder, both defined with
 * OrdersTest. Between UI steps the backend's state is changed through calls such as answerCancel
 * or setOrderStatus, and the menu is opened again to see what the detail reloads. Assertions read
 * visible texts, status labels, started intents and shadows of system services.
 */
package com.dorraria.woordee.iol8

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** J10 order detail, J11 coupons, J14 cancellation detail. */
class OrderDetailTest : AppTestBase() {

    /**
     * The more button is looked up inside the title view, so the title's own copy is tapped and
     * not another view with the same id.
     */
    private fun menu() = click(find<View>(R.id.order_detail_title).findViewById<View>(R.id.iv_right_more))
    private fun status() = find<TextView>(R.id.tv_order_status).text.toString()

    @Test
    fun detailShowsTheOrderItsNeedsCustomerServiceAndPreviewsAFile() {
        openOrders(R.id.iv_order_3)
        openOrder(0)
        // Each expected string need only be part of one visible text; assertTrue's message is that
        // string, so a failure names what is missing.
        val texts = shownTexts()
        listOf("待确认", "Annual Report 2022", "WD", "Annual Report 2022_译文", "4张可用", "¥1944.00", "确认订单")
            .forEach { assertTrue(it, texts.any { t -> t.contains(it) }) }
        // The confirm time must be a four-digit year, two-digit month and day, then hours and
        // minutes.
        assertTrue(find<TextView>(R.id.tv_confirm_time).text.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")))

        click(R.id.tv_translation_needs_value)
        waitForText("请保持专业术语一致母语审校；使用客户术语表")
        // Back closes the needs screen and returns to the detail before the title buttons are
        // used.
        activity.onBackPressed()
        idle()

        click(find<View>(R.id.order_detail_title).findViewById<View>(R.id.iv_right_service))
        // The customer-service entry is checked only through its log line under the "Udesk" tag.
        assertTrue(ShadowLog.getLogsForTag("Udesk").any { it.msg.startsWith("entryChat sdkToken=10001") })

        click(find<ViewGroup>(R.id.order_translation_attachment).getChildAt(0))
        waitForScreen(R.id.preViewFileFragment)

        // Exporting waits for the file's download, then shares the downloaded copy.
        while (shadowOf(activity).nextStartedActivity != null) continue
        click(R.id.tv_output)
        // Before the download finishes, exporting starts nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        // Takes the first request id from 0 to 9 that DownloadManager holds and marks it
        // successful; first throws if none is found in that range.
        shadowOf(downloads.getRequest((0L..9L).first { downloads.getRequest(it) != null })).status = DownloadManager.STATUS_SUCCESSFUL
        click(R.id.tv_output)
        // The started intent wraps the share intent in EXTRA_INTENT; !! fails the test if it is
        // missing.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM) != null)
    }

    @Test
    fun filesAfterTheFirstThreeShowWhenTheListIsExpanded() {
        // Four files give the order one more than the three shown at first; its row is then found
        // by id, since its place in the list is not fixed.
        val order = placeOrder(CREDIT_USER, CREDIT_PASSWORD, files = 4)
        openOrders(R.id.tv_my_order_right)
        openOrder(orderRows().indexOf(order))
        assertEquals(3, find<ViewGroup>(R.id.order_translation_attachment).childCount)
        // placeOrder prefixes each file name with its number and a space, so "4 用户手册" is the
        // fourth file.
        assertFalse(shownTexts().contains("4 用户手册"))

        click(R.id.cl_expand_translation_more)
        // A second of looper time lets the expanded block be laid out before its height is read.
        later()
        assertTrue(find<View>(R.id.cl_translation_hidden).height > 0)
        assertTrue(shownTexts().contains("4 用户手册"))
    }

    @Test
    fun chosenCouponsUpToTheirLimitLowerThePriceTheOrderIsConfirmedAt() {
        openOrders(R.id.iv_order_3)
        openOrder(0)
        click(R.id.sl_order_coupon)
        waitForScreen(R.id.orderCouponFragment)
        val coupons = find<RecyclerView>(R.id.rv_order_coupon)
        waitUntil("coupons") { coupons.adapter!!.itemCount == 4 }
        // Three of the same 满500减50 coupon: only two may be used on one order.
        for (i in 0..2) click(coupons.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.iv_coupon))
        waitForText("优惠劵超出最大可使用张数")
        assertEquals("2", find<TextView>(R.id.tv_select_coupon_num).text.toString())
        click(R.id.sl_order_coupon_confirm)

        waitForScreen(R.id.orderDetailFragment)
        waitForText("¥1854.00")
        click(R.id.order_pay)
        // Two coupons of 50 each give the -¥100.00 shown in the confirm step.
        waitForText("-¥100.00")
        click(R.id.sl_order_confirm)
        waitUntil("confirmed") { status() == "已完成" }
        waitForText("完成时间")
    }

    @Test
    fun cancellationIsRequestedWithAReasonAndItsDetailShown() {
        openOrders(R.id.iv_order_2)
        // Kept before opening the row, because answerCancel later needs this order's id.
        val orderId = orderRows()[1]
        openOrder(1)
        assertEquals("翻译中", status())
        menu()
        click(R.id.cl_order_pop)
        find<EditText>(R.id.editText).setText("项目取消，不再需要译文")
        click(R.id.sl_submit)

        // Reloaded with the request, the detail's menu opens it instead.
        waitUntil("request recorded") {
            later()
            menu()
            // If the menu does not yet offer the request, back closes the popup so the next pass
            // opens a fresh one after reloading.
            shownTexts().contains("查看取消申请").also { if (!it) activity.onBackPressed() }
        }
        click(R.id.cl_order_pop)
        waitForScreen(R.id.orderCancelDetailFragment)
        waitForText("项目取消，不再需要译文")
        waitForText("申请时间：")
        // No answer yet: the solution block shows only once the request is solved.
        assertFalse(find<View>(R.id.cl_view).isShown)

        activity.onBackPressed()
        idle()
        // The answer is stored while the detail shows; reopening the menu and the request detail
        // picks it up.
        backend.answerCancel(orderId, "已与译员确认，同意取消，费用将退回。")
        menu()
        click(R.id.cl_order_pop)
        waitForScreen(R.id.orderCancelDetailFragment)
        waitForText("已与译员确认，同意取消，费用将退回。")
        assertTrue(find<View>(R.id.cl_view).isShown)
        // The solve time carries seconds, unlike the detail's confirm time.
        assertTrue(find<TextView>(R.id.tv_solve_time).text.matches(Regex("解决时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
    }

    @Test
    fun orderWaitingForAssignmentIsCancelledFromTheMenu() {
        openOrders(R.id.iv_order_1)
        openOrder(0)
        menu()
        click(R.id.cl_order_pop)
        waitUntil("cancelled") { status() == "已取消" }
        waitForText("取消时间")
    }

    @Test
    fun cancelIsRefusedOnceTranslationHasStarted() {
        openOrders(R.id.iv_order_1)
        openOrder(0)
        // The status changes only at the backend after the detail loaded, so the screen still
        // offers cancellation and the backend refuses it.
        backend.setOrderStatus("OD100013", 20)
        menu()
        click(R.id.cl_order_pop)
        waitForText("订单正在翻译中，请提交取消申请")
        // The refusal leaves the shown status as it was loaded.
        assertEquals("待处理", status())
    }
}
