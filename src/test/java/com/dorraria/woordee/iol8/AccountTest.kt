/*
 * Robolectric tests that drive the account settings screens from a signed-in start. openSettings
 * signs in a seeded account, launches the app, and taps through the main, person and settings
 * screens, waiting for each to appear. The about test checks the version label, the call intent
 * and the web page. The cancel tests pass a verification token through the web page's JavaScript
 * interface, request an SMS code from the test backend, and type it in either right or wrong.
 */
package com.dorraria.woordee.iol8

import android.Manifest
import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.dorraria.woordee.iol8.common.helper.AccountHelper
import com.dorraria.woordee.iol8.ui.AccountCancelFragment
import com.dorraria.woordee.iol8.widget.MyWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J16: account settings — about, and cancelling the account after checking the user. */
class AccountTest : AppTestBase() {

    private fun openSettings(account: String, password: String) {
        launchSignedIn(account, password)
        waitForScreen(R.id.mainFragment)
        click(R.id.iv_avatar)
        waitForScreen(R.id.personFragment)
        click(R.id.tv_person_setting)
        waitForScreen(R.id.accountSettingFragment)
    }

    @Test
    fun aboutShowsTheVersionCallsTheHotlineAndOpensTheSite() {
        openSettings(CREDIT_USER, CREDIT_PASSWORD)
        click(R.id.tv_about)
        waitForScreen(R.id.aboutFragment)
        // The label is the left_version string with "v1.0.6" appended, so a change to the shown
        // version must be matched here.
        assertEquals(activity.getString(R.string.left_version) + "v1.0.6", find<TextView>(R.id.tv_version).text.toString())

        // Granted before the tap because the test expects a call intent to start at once.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CALL_PHONE)
        click(R.id.cl_company)
        val call = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        // Compares only the digits of the shown number with the part after "tel:", so spaces or
        // dashes in the label do not matter.
        assertEquals(find<TextView>(R.id.tv_service_phone).text.filter { it.isDigit() }.toString(), call.data!!.schemeSpecificPart)

        click(R.id.tv_official_web)
        waitForScreen(R.id.webFragment)
        assertTrue(shadowOf(find<MyWebView>(R.id.v_web)).lastLoadedUrl.startsWith("https://"))
    }

    @Test
    fun cancelTheAccountAfterTheSmsCheck() {
        openSettings(PLAIN_USER, PLAIN_PASSWORD)
        click(R.id.tv_account_cancel)
        waitForScreen(R.id.accountCancelFragment)
        (shadowOf(find<MyWebView>(R.id.v_web)).getJavascriptInterface("jsFunc") as AccountCancelFragment.NativeApis)
            .postMessage("""{"token":"verified"}""")

        click(R.id.tv_get_code)
        // The backend records the code it sent to that number. The loop waits until one exists,
        // and the same code is then typed in.
        waitUntil("the SMS") { backend.lastSmsCode("13800000002") != null }
        find<EditText>(R.id.ed_code).setText(backend.lastSmsCode("13800000002"))
        // btn_next turns selected once the typed code is accepted, which is what allows the next
        // tap to go on.
        waitUntil("code accepted") { find<TextView>(R.id.btn_next).isSelected }
        click(R.id.btn_next)

        find<CheckBox>(R.id.cb_agree).isChecked = true
        click(R.id.btn_commit)
        waitForScreen(R.id.accountCancelResultFragment)
        click(R.id.btn_complete)
        // Completing the cancellation leaves the saved token as an empty string.
        assertEquals("", AccountHelper.userToken)
    }

    @Test
    fun aWrongCodeDoesNotGoOn() {
        openSettings(PLAIN_USER, PLAIN_PASSWORD)
        click(R.id.tv_account_cancel)
        waitForScreen(R.id.accountCancelFragment)
        (shadowOf(find<MyWebView>(R.id.v_web)).getJavascriptInterface("jsFunc") as AccountCancelFragment.NativeApis)
            .postMessage("""{"token":"verified"}""")
        click(R.id.tv_get_code)
        waitUntil("the SMS") { backend.lastSmsCode("13800000002") != null }
        // Picks a code that cannot match: "1111" when the real code is "0000", otherwise "0000".
        find<EditText>(R.id.ed_code).setText(if (backend.lastSmsCode("13800000002") == "0000") "1111" else "0000")
        // Lets the text change reach the screen before btn_next is tapped.
        idle()
        click(R.id.btn_next)
        waitForText(activity.getString(R.string.hint_input_right_code))
        // The page stays put: the error hint shows and btn_next is still on screen.
        assertTrue(find<TextView>(R.id.btn_next).isShown)
    }
}
