/*
 * Checks the privacy consent on the splash screen: it shows until agreed, stores the agreement,
 * links to the privacy and agreement pages, leaves the app on refusal, and is skipped once agreed.
 */
package com.dorraria.woordee.iol8

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.dorraria.woordee.iol8.common.helper.ConfigHelper
import com.dorraria.woordee.iol8.ui.WebFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** J1: start and privacy consent. */
class StartTest : AppTestBase() {

    @Test
    fun firstStartAsksForConsentAndAgreeGoesOnToSignIn() {
        launch(agreed = false)
        assertTrue(shownTexts().contains(activity.getString(R.string.title_dialog_privacy)))
        // Nothing is stored before the user answers.
        assertFalse(ConfigHelper.getAgreePrivacy())

        click(R.id.tv_confirm)

        assertTrue(ConfigHelper.getAgreePrivacy())
        waitForScreen(R.id.loginFragment)
        assertFalse(shownTexts().contains(activity.getString(R.string.title_dialog_privacy)))
    }

    @Test
    fun theTwoLinksOpenThePrivacyAndAgreementPages() {
        launch(agreed = false)
        val content = find<TextView>(R.id.tv_content)
        // The dialog's text holds exactly two clickable spans, the first for the privacy page and
        // the second for the agreement.
        val spans = (content.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        assertEquals(2, spans.size)

        spans[0].onClick(content)
        waitForScreen(R.id.webFragment)
        assertTrue((currentFragment as WebFragment).arguments!!.getString("web_url")!!.endsWith("/privacy"))

        activity.onBackPressed()
        waitForScreen(R.id.splashFragment)
        // After going back, tv_content is looked up again because the splash screen's views may be
        // new; the span found earlier is still used.
        spans[1].onClick(find(R.id.tv_content))
        waitForScreen(R.id.webFragment)
        assertTrue((currentFragment as WebFragment).arguments!!.getString("web_url")!!.endsWith("/agreement"))
    }

    @Test
    fun disagreeLeavesTheApp() {
        launch(agreed = false)
        click(R.id.tv_cancel)
        // The exit is read from ExitAppShadow's flag, and refusing stores no agreement.
        assertTrue(ExitAppShadow.exited)
        assertFalse(ConfigHelper.getAgreePrivacy())
    }

    @Test
    fun laterStartsSkipTheDialog() {
        launch(agreed = true)
        waitForScreen(R.id.loginFragment)
        assertFalse(shownTexts().contains(activity.getString(R.string.title_dialog_privacy)))
    }
}
