package com.dorraria.woordee.iol8

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.dorraria.woordee.iol8.api.ApiService
import com.dorraria.woordee.iol8.common.helper.AccountHelper
import com.dorraria.woordee.iol8.net.Request
import com.dorraria.woordee.iol8.ui.LoginFragment
import com.dorraria.woordee.iol8.widget.MyWebView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J3 and J4: sign in with account and password, or with phone and SMS code; J17: the agreement page. */
class SignInTest : AppTestBase() {

    @Before
    fun openSignIn() {
        launch()
        waitForScreen(R.id.loginFragment)
        // The verification page in the sign-in screen's web view hands over its token.
        (shadowOf(find<MyWebView>(R.id.v_web)).getJavascriptInterface("jsFunc") as LoginFragment.NativeApis)
            .postMessage("""{"token":"verified"}""")
        // Lets the main looper handle the posted token before any test begins.
        idle()
    }

    /**
     * Each field change is followed by an idle, so anything listening to the text has run before
     * the next step.
     */
    private fun type(id: Int, text: String) {
        find<EditText>(id).setText(text)
        idle()
    }

    /**
     * Switches to account mode first, since the screen opens in phone mode; the agreement box is
     * ticked before the tap, or the tip_login refusal comes instead.
     */
    private fun accountSignIn(account: String, password: String) {
        click(R.id.tv_mode)
        type(R.id.ed_account, account)
        type(R.id.ed_password, password)
        find<CheckBox>(R.id.cb_agree).isChecked = true
        click(R.id.btn_login)
    }

    @Test
    fun accountAndPasswordSignIn() {
        accountSignIn(CREDIT_USER, CREDIT_PASSWORD)

        waitForScreen(R.id.mainFragment)
        assertTrue(AccountHelper.userToken.isNotEmpty())
        assertEquals("10001", AccountHelper.userInfo!!.user_id)
    }

    @Test
    fun anAccountThatMustSignSignsThePageFirst() {
        accountSignIn("sign_user", "Sign@2022")

        // The button may not exist yet, so the lookup is null-safe and polled until the popup
        // shows.
        waitUntil("signing popup") { activity.findViewById<View>(R.id.btn_confirm)?.isShown == true }
        val confirm = find<View>(R.id.btn_confirm)
        // The confirm button starts disabled and is only tapped after the page reports it has
        // loaded.
        assertFalse(confirm.isEnabled)
        // The host's web view stands in for the signing page: it finishes loading.
        var popup = confirm.parent as ViewGroup
        // Walks up from the button to the first ancestor that contains a view with the id v_web.
        while (popup.findViewById<MyWebView>(R.id.v_web) == null) popup = popup.parent as ViewGroup
        val page = popup.findViewById<MyWebView>(R.id.v_web)
        // Robolectric's web view loads nothing, so the client's onPageFinished is called by hand
        // with the last URL it was asked to load.
        shadowOf(page).webViewClient.onPageFinished(page, shadowOf(page).lastLoadedUrl)
        idle()
        click(confirm)
        waitForScreen(R.id.mainFragment)
    }

    @Test
    fun anAccountLeftUnsignedIsSignedOutWhenTheAppGoesToTheBackground() {
        accountSignIn("sign_user", "Sign@2022")
        waitUntil("signing popup") { activity.findViewById<View>(R.id.btn_confirm)?.isShown == true }

        // The token must already be cleared when pause returns, since the check follows with no
        // idle.
        controller.pause()
        assertEquals("", AccountHelper.userToken)
        // The app's requests no longer carry the account's token.
        assertFalse(runBlocking { Request.apiService(ApiService::class.java).getUserInfo() }.isSuccess)
        controller.resume()
    }

    @Test
    fun emptyOrWrongInputAndNoAgreementAreRefused() {
        // Each refusal is met in turn: no account gives the account hint, no password the password
        // hint, no agreement tip_login, and only then does a wrong password reach the backend and
        // bring its error text.
        click(R.id.tv_mode)
        click(R.id.btn_login)
        waitForText(activity.getString(R.string.hint_input_account))

        type(R.id.ed_account, CREDIT_USER)
        click(R.id.btn_login)
        waitForText(activity.getString(R.string.hint_input_pwd))

        type(R.id.ed_password, "wrong")
        click(R.id.btn_login)
        waitForText(activity.getString(R.string.tip_login))

        find<CheckBox>(R.id.cb_agree).isChecked = true
        click(R.id.btn_login)
        waitForText("账号或密码错误")
        // A refused sign-in stays on the sign-in screen and leaves no token.
        assertEquals(R.id.loginFragment, navController.currentDestination?.id)
        assertEquals("", AccountHelper.userToken)

        // There is no sign-up: a second tap on the mode switch says so.
        click(R.id.tv_mode)
        assertTrue(find<View>(R.id.iv_close).isShown)
    }

    @Test
    fun phoneAndSmsCodeSignInWithCountdown() {
        // No tap on tv_mode: phone and code is the screen's starting mode.
        type(R.id.ed_phone, "13800000001")
        click(R.id.tv_get_code)
        waitUntil("the SMS") { backend.lastSmsCode("13800000001") != null }
        val code = backend.lastSmsCode("13800000001")!!
        // Advances the main looper's clock by one second, after which the button must be disabled
        // and show 59 in the countdown text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val getCode = find<TextView>(R.id.tv_get_code)
        assertFalse(getCode.isEnabled)
        assertEquals(activity.getString(R.string.text_code_countdown, 59), getCode.text.toString())

        type(R.id.ed_code, code)
        find<CheckBox>(R.id.cb_agree).isChecked = true
        click(R.id.btn_login)
        waitForScreen(R.id.mainFragment)
        assertTrue(AccountHelper.userToken.isNotEmpty())
    }

    @Test
    fun wrongSmsCodeIsRefused() {
        type(R.id.ed_phone, "13800000001")
        click(R.id.tv_get_code)
        waitUntil("the SMS") { backend.lastSmsCode("13800000001") != null }
        // Picks a code sure to differ from the one sent: 1111 if the SMS held 0000, else 0000.
        val wrong = if (backend.lastSmsCode("13800000001") == "0000") "1111" else "0000"
        type(R.id.ed_code, wrong)
        find<CheckBox>(R.id.cb_agree).isChecked = true
        click(R.id.btn_login)
        waitForText(activity.getString(R.string.hint_input_right_code))
        assertEquals(R.id.loginFragment, navController.currentDestination?.id)
    }

    @Test
    fun agreementLinkOpensTheWebPage() {
        click(R.id.tv_agree)
        waitForScreen(R.id.webFragment)
        // The agreement screen's web view must have loaded a URL ending in the agreement path.
        assertTrue(shadowOf(find<MyWebView>(R.id.v_web)).lastLoadedUrl.endsWith("/app/common/agreement"))
    }
}
