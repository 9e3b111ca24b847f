/*
 * Tests the person centre: it signs in as the credit user or the plain user, then checks the shown
 * user, company, credit and bill date, the customer-service entry through its "Udesk" log line,
 * and sign-out through the account settings.
 */
package com.dorraria.woordee.iol8

import android.view.View
import android.widget.TextView
import com.dorraria.woordee.iol8.common.helper.AccountHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** J15: the person centre — user, company, credit, customer service, sign out. */
class PersonTest : AppTestBase() {

    private fun openPersonCentre(account: String = CREDIT_USER, password: String = CREDIT_PASSWORD) {
        launchSignedIn(account, password)
        waitForScreen(R.id.mainFragment)
        click(R.id.iv_avatar)
        waitForScreen(R.id.personFragment)
    }

    private fun text(id: Int) = find<TextView>(id).text.toString()

    @Test
    fun showsUserCompanyCreditAndBillDateAndOpensCustomerService() {
        openPersonCentre()
        // Both parts load later, so the test waits until the credit card shows and the bill date
        // has text.
        waitUntil("credit state") { find<View>(R.id.cd_my_credit).isShown && text(R.id.tv_stay_date).isNotEmpty() }
        assertEquals(AccountHelper.userInfo!!.user_name, text(R.id.tv_name))
        assertTrue(text(R.id.tv_firm).startsWith(activity.getString(R.string.left_firm)))
        // The bill date in the seeded data falls on the 15th.
        assertTrue(text(R.id.tv_stay_date).endsWith("15日"))
        assertTrue(text(R.id.tv_balance_num).isNotEmpty())

        click(find<View>(R.id.common_title).findViewById<View>(R.id.v_right))
        assertTrue(ShadowLog.getLogsForTag("Udesk").any { it.msg.contains("entryChat sdkToken=10001") })
    }

    @Test
    fun aUserWithoutCreditSeesNoCreditCard() {
        openPersonCentre(PLAIN_USER, PLAIN_PASSWORD)
        waitUntil("user info") { text(R.id.tv_firm).isNotEmpty() }
        // A user without credit gets the card hidden once the user info has loaded.
        assertFalse(find<View>(R.id.cd_my_credit).isShown)
    }

    @Test
    fun signOutAfterConfirming() {
        openPersonCentre()
        click(R.id.tv_person_setting)
        waitForScreen(R.id.accountSettingFragment)
        click(R.id.tv_logout)
        click(R.id.tv_confirm)
        // An empty token means the sign-out reached AccountHelper.
        waitUntil("signed out") { AccountHelper.userToken.isEmpty() }
        // The app starts again from its first screen.
        assertEquals(activity.packageName, shadowOf(activity.application).nextStartedActivity.component!!.packageName)
    }
}
