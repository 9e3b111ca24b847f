/*
 * Tests the place-order screen from picking a document to submitting the order. pickDocument
 * writes a file, grants storage access, waits for the order config to be cached unless told not
 * to, taps upload and answers the document picker with that file. Each test then reads the word
 * count, price and discount labels, changes the criteria, language, needs or workload, and submits
 * with a deadline a year ahead. Backend services are stopped, or the upload endpoint pointed at a
 * closed port, to cover failed configs, counts and uploads. Prices are checked as worked numbers
 * from word counts and unit prices per thousand words.
 */
package com.dorraria.woordee.iol8

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.dorraria.woordee.iol8.common.Constants
import com.dorraria.woordee.iol8.common.helper.AccountHelper
import com.dorraria.woordee.iol8.common.helper.database.RecordDatabase
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.net.ServerSocket
import java.time.Duration
import java.util.Calendar

/** J7: place an order. */
class PlaceOrderTest : AppTestBase() {

    /** On the main screen the user taps upload and picks a document (storage access granted). */
    private fun pickDocument(text: String, name: String, orderConfig: Boolean = true) {
        val app = RuntimeEnvironment.getApplication()
        // Written to the app's external files directory; its name, without extension, later
        // becomes the order's project name.
        val file = File(app.getExternalFilesDir(null), name).apply { writeText(text) }
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.MANAGE_EXTERNAL_STORAGE
        )
        // The phone has shared storage (Environment.isExternalStorageManager looks at it).
        ShadowEnvironment.addExternalDir("storage")
        waitForScreen(R.id.mainFragment)
        // Waits for the config cached under Constants.ORDER_CONFIG; skipped when that service is
        // stopped, since the wait would never end.
        if (orderConfig) waitUntil("order config") { SPUtils.getInstance(Constants.ORDER_CONFIG).getString(Constants.ORDER_CONFIG).isNotEmpty() }
        click(R.id.btn_upload_file)
        // peek leaves the request queued, so the next line can take it.
        waitUntil("document picker") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        // Answers the picker as the user choosing the file, by its file URI.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitForScreen(R.id.placeOrderFragment)
    }

    private fun findText(root: View, text: String): View? {
        // Only a shown TextView with exactly this text matches; the search is depth-first and
        // returns the first match.
        if (root is TextView && root.text.toString() == text && root.isShown) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the item showing [text] inside the view [within]. */
    private fun clickText(within: Int, text: String) {
        var view: View = checkNotNull(findText(find(within), text)) { "no \"$text\" shown" }
        // Climbs to the nearest clickable parent, since the label inside a row or picker item may
        // not take clicks; with none it stops at the root.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        click(view)
    }

    private fun pickDeadlineNextYear() {
        click(R.id.tv_hint_expected_delivery_time)
        // Next year's number is chosen in the date picker, so the deadline is always in the
        // future.
        clickText(R.id.picker_date, (Calendar.getInstance().get(Calendar.YEAR) + 1).toString())
        click(R.id.tv_confirm)
    }

    private fun shownPrice() = find<TextView>(R.id.tv_preferential_pay_num).text.toString()
    /**
     * Joins the discount's label and amount with a space, e.g. "会员折扣 ¥26.53".
     */
    private fun shownDiscount() = find<TextView>(R.id.tv_preferential_vip).text.toString() + " " +
        find<TextView>(R.id.tv_preferential_vip_num).text

    /**
     * Reads the user at the backend with the app's token, to see what the app saved there.
     */
    private fun userAtBackend(): JSONObject {
        val request = okhttp3.Request.Builder().url(backend.baseUrl() + "app/user/getUserInfo")
            .header("Authorization", AccountHelper.userToken).build()
        return JSONObject(OkHttpClient().newCall(request).execute().body()!!.string()).getJSONObject("data")
    }

    @Test
    fun pickedDocumentIsUploadedCountedCheckedAndOrderedOnCredit() {
        launchSignedIn()
        // 100 different sentences of 8 words and one sentence of 10 words written 100 times.
        pickDocument((1..100).joinToString("") { "第${it}句内容不同。" } + "重复的句子出现多次。".repeat(100), "合同.txt")
        // 100 sentences of 8 words plus 100 of 10 words give 800 + 1000 = 1800.
        waitForText("1800字")
        assertEquals("1800", find<EditText>(R.id.et_estimated_workload).text.toString())

        // 990 of the 1800 words are repeats: 55% of them count at 40%, 1800*0.55*0.4 + 1800*0.45.
        click(R.id.tv_check_repeat_rate)
        waitForText("55.00%")
        // 1800*0.55*0.4 = 396 and 1800*0.45 = 810, so the workload becomes 1206.
        assertEquals("1206", find<EditText>(R.id.et_estimated_workload).text.toString())

        // Expert translation zh-CN > en: 220 per thousand words, the company's members pay 90%.
        find<RecyclerView>(R.id.rv_translation_criteria).scrollToPosition(2)
        idle()
        clickText(R.id.rv_translation_criteria, "专家级")
        // 1206*220/1000 = 265.32, and 90% of it rounds to 238.79, leaving a discount of 26.53.
        waitUntil("expert price") { shownPrice() == "¥238.79" }
        assertEquals("会员折扣 ¥26.53", shownDiscount())

        // Translation needs, kept as the user's default.
        click(R.id.tv_hint_translation_needs)
        clickText(R.id.tv_need_2, "母语审校")
        find<CheckBox>(R.id.cb_default).isChecked = true
        click(R.id.btn_confirm)
        // The popup is closed once its confirm button is no longer in the activity.
        waitUntil("needs popup closed") { activity.findViewById<View>(R.id.btn_confirm) == null }
        // The checked default box saved the chosen needs at the backend, read back as "2".
        assertEquals("2", userAtBackend().getJSONObject("default_req").getString("req"))
        assertEquals(activity.getString(R.string.text_to_view), find<TextView>(R.id.tv_hint_translation_needs).text)

        pickDeadlineNextYear()
        click(R.id.btn_credit_payment)
        waitUntil("order popup") { activity.findViewById<View>(R.id.btn_commit)?.isShown == true }
        click(R.id.btn_commit)

        waitForScreen(R.id.orderDetailFragment)
        // single fails unless exactly one confirm record names the project 合同, the file name
        // without its extension.
        val recorded = runBlocking { RecordDatabase.database.recordDao.getAllRecord() }
            .filter { it.event_code == "create_order_confirm" }.map { JSONObject(it.event_params) }
            .single { it.getString("project_name") == "合同" }
        // This order used credit, so thirdpay is 0, unlike the "1" placeOrder sends.
        assertEquals("credit payment", 0, recorded.getInt("thirdpay"))
        waitForText("专家翻译")
        val texts = shownTexts()
        assertTrue(texts.toString(), texts.contains("¥238.79") && texts.contains("合同") && texts.contains("中>英"))

        // Its price detail: 1206 words at 220, less the member discount of 10%.
        click(R.id.order_pay_details)
        waitUntil("price detail") { activity.findViewById<View>(R.id.tv_vip_discount)?.isShown == true }
        assertEquals("¥220.00/千字", find<TextView>(R.id.tv_unit_price_value).text.toString())
        assertEquals("¥26.53", find<TextView>(R.id.tv_vip_discount_value).text.toString())
        assertEquals("¥238.79", find<TextView>(R.id.tv_order_total_amount_value).text.toString())
    }

    @Test
    fun firstOrderIsDiscountedAboveItsMinimumAndGoesToThirdPartyPayment() {
        launchSignedIn(PLAIN_USER, PLAIN_PASSWORD)
        pickDocument("word ".repeat(2500), "letter.txt")
        waitForText("2500字")
        // zh-CN > en professional: 2500 * 150 / 1000 = 375, less the first-order 100.
        waitUntil("first-order price") { shownPrice() == "¥275.00" }
        assertEquals("首单优惠 ¥100.00", shownDiscount())
        // Without credit the button offers third-party payment.
        assertEquals(activity.getString(R.string.text_trans_payment), find<TextView>(R.id.btn_credit_payment).text)

        // A Chinese source needs 3000 words for the first-order offer.
        pickDeadlineNextYear()
        click(R.id.btn_credit_payment)
        // 2500 words are below the 3000 the offer needs for a Chinese source, so a tip shows and
        // no order popup opens.
        waitForText(activity.getString(R.string.tip_first_dot))
        assertTrue(activity.findViewById<View>(R.id.btn_commit) == null)

        // The document is English: swapped, it counts 2500 words of the 2000 needed, at 120.
        click(R.id.iv_translate)
        waitForText("2500词")
        // 2500*120/1000 = 300, less the first-order 100, gives 200.
        waitUntil("en > zh-CN price") { shownPrice() == "¥200.00" }
        // The user reads the tip before tapping again (a second tap within a second is ignored).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        click(R.id.btn_credit_payment)
        waitUntil("order popup") { activity.findViewById<View>(R.id.btn_commit)?.isShown == true }
        assertFalse(shownTexts().contains(activity.getString(R.string.tip_place_order_content)))
        click(R.id.btn_commit)
        // Third-party payment leads to the payment-method screen, not the detail.
        waitForScreen(R.id.paymentMethodFragment)
    }

    @Test
    fun failedUploadShowsTheErrorAndTheFileIsNotOrdered() {
        // The OSS endpoint is down.
        System.setProperty("iol8.oss.endpoint", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        launchSignedIn()
        pickDocument("一份文件。", "报告.txt")
        waitForText(activity.getString(R.string.error_file_upload))
        // With the upload failed, the count area shows its not-counted text.
        assertTrue(shownTexts().contains(activity.getString(R.string.text_word_is_count)))

        pickDeadlineNextYear()
        click(R.id.btn_credit_payment)
        waitForText(activity.getString(R.string.tip_word_count))
        // Without a count the order is refused with a tip and no order popup.
        assertTrue(activity.findViewById<View>(R.id.btn_commit) == null)
    }

    @Test
    fun documentPickedBeforeTheOrderConfigCameIsStillUploadedAndCounted() {
        // With the config service stopped, pickDocument is told not to wait for the cached config.
        backend.stopService("/app/common/orderConfig")
        launchSignedIn()
        pickDocument("一份文件。", "报告.txt", orderConfig = false)
        // The document is still counted without the config.
        waitUntil("count") { find<EditText>(R.id.et_estimated_workload).text.isNotEmpty() }
    }

    @Test
    fun fileWithoutACountLetsTheWorkloadBeEnteredByHand() {
        backend.stopService("/app/common/statistics")
        launchSignedIn()
        pickDocument("一份文件。", "报告.txt")
        // The counting service is stopped, so the error shows and the count reads "--".
        waitUntil("count failed") { find<View>(R.id.error_estimated_workload).isShown }
        assertTrue(shownTexts().contains("--"))

        // Into Russian, offered for professional translation only, at 260 per thousand words.
        click(R.id.tv_target_lang)
        clickText(R.id.picker, "俄语")
        click(R.id.tv_confirm)
        assertEquals("俄语", find<TextView>(R.id.tv_target_lang).text)
        waitForText("¥260.00")

        val workload = find<EditText>(R.id.et_estimated_workload)
        // After a failed count the workload field stays editable for a value typed by hand.
        assertTrue(workload.isEnabled)
        workload.setText("1500")
        // 1500 * 260 / 1000 = 390 at the member rate of 90%.
        waitUntil("price") { shownPrice() == "¥351.00" }
        assertEquals("会员折扣 ¥39.00", shownDiscount())
    }
}
