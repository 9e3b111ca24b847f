package com.dorraria.woordee.iol8

import com.dorraria.woordee.iol8.common.helper.AccountHelper
import org.junit.Assert.assertEquals
import org.junit.Test

/** J5: a saved session, and the server's code 10003. */
class SessionTest : AppTestBase() {

    @Test
    fun savedTokenGoesStraightToTheMainScreen() {
        launchSignedIn()
        waitForScreen(R.id.mainFragment)
    }

    @Test
    fun expiredTokenAtStartReturnsToSignIn() {
        signIn()
        backend.expireTokens()
        launch()
        waitForScreen(R.id.loginFragment)
    }

    @Test
    fun code10003OnTheMainScreenShowsItsMessageAndSignsOut() {
        launchSignedIn()
        waitForScreen(R.id.mainFragment)
        backend.expireTokens()

        // The tap makes the app call the backend, which is how it meets the expired token.
        click(R.id.iv_avatar)
        waitForText("登录已过期")
        waitUntil("signed out") { AccountHelper.userToken.isEmpty() }
        assertEquals("", AccountHelper.userToken)
    }
}
