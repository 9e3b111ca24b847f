package com.dorraria.woordee.iol8

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): runs MainActivity against the backend stand-in and prints what the
 * screen shows. -Diol8.start.account=<seeded account> starts with that account's saved session.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class StartApp : AppTestBase() {

    @Test
    fun run() {
        println("backend stand-in: ${backend.baseUrl()}  (OSS ${backend.ossEndpoint()})")
        val account = System.getProperty("iol8.start.account")
        // Without the property the app starts with no consent given; an account other than
        // CREDIT_USER takes iol8.start.password, else PLAIN_PASSWORD.
        when (account) {
            null -> launch(agreed = false)
            CREDIT_USER -> launchSignedIn(CREDIT_USER, CREDIT_PASSWORD)
            else -> launchSignedIn(account, System.getProperty("iol8.start.password") ?: PLAIN_PASSWORD)
        }
        idle(2000)
        println("screen: ${currentFragment?.javaClass?.simpleName}")
        shownTexts().forEach { println("  | $it") }

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen.png")
        // PNG is lossless, so the quality of 100 is ignored.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")
    }
}
