/*
 * Tests the main screen and person centre of an app started already signed in under Robolectric. A
 * @Before step grants the storage permissions and writes a small document into the cache
 * directory, which the intent tests hand to the activity as if another app had opened it. Each
 * test waits for the main fragment, then either taps into the person centre to read the order
 * counts, or stops the activity controller, gives it an ACTION_VIEW intent and restarts it.
 * Results are checked through the current fragment's navigation arguments, the activity's next
 * started intent, or the current destination.
 */
package com.dorraria.woordee.iol8

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.TextView
import com.dorraria.woordee.iol8.data.order.OrderType
import com.dorraria.woordee.iol8.ui.OrderListFragmentArgs
import com.dorraria.woordee.iol8.ui.PlaceOrderFragmentArgs
import com.dorraria.woordee.iol8.widget.NumTabView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.File

/** J6: the main screen — order counts, the person centre, and receiving a document (picking one: PlaceOrderTest). */
class MainScreenTest : AppTestBase() {

    /**
     * Written again before every test by userAllowsFileAccess, so each test starts with the same
     * name and text.
     */
    private lateinit var document: File

    @Before
    fun userAllowsFileAccess() {
        // The storage permissions, and all-files access granted in the system settings.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.MANAGE_EXTERNAL_STORAGE
        )
        // The name holds non-ASCII characters, so the file URI handed to the app carries them too.
        document = File(RuntimeEnvironment.getApplication().cacheDir, "合同.txt").apply { writeText("合同正文 contract text") }
    }

    /**
     * Reads the number label inside the NumTabView with that id, as a string, so it is compared
     * with "2" rather than 2.
     */
    private fun count(tab: Int) = find<NumTabView>(tab).findViewById<TextView>(R.id.tv_num).text.toString()

    @Test
    fun orderCountsByStateOpenTheListOnThatState() {
        launchSignedIn()
        waitForScreen(R.id.mainFragment)
        click(R.id.iv_avatar)
        waitForScreen(R.id.personFragment)
        // The counts fill in after the screen shows, so this polls until one reaches "2"; the
        // other two are then read once.
        waitUntil("order counts") { count(R.id.iv_order_2) == "2" }
        assertEquals("1", count(R.id.iv_order_1))
        assertEquals("1", count(R.id.iv_order_3))

        click(R.id.iv_order_2)
        waitForScreen(R.id.orderListFragment)
        // The second state icon must pass OrderType.DEALING as the list's argument;
        // currentFragment!! fails the test if no fragment is shown.
        assertEquals(OrderType.DEALING, OrderListFragmentArgs.fromBundle(currentFragment!!.requireArguments()).type)
    }

    @Test
    fun aDocumentOpenedFromAnotherAppOpensThePlaceOrderScreen() {
        launchSignedIn()
        waitForScreen(R.id.mainFragment)
        // The user opens the document in another app, which hands it to this one.
        controller.pause().stop()
        // The intent is delivered between stop and restart, as when the activity is brought back
        // by another app.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.fromFile(document))).restart().resume()
        waitForScreen(R.id.placeOrderFragment)
        // Equal to the written file itself, so a file URI is resolved to its own path and not
        // copied.
        assertEquals(document, PlaceOrderFragmentArgs.fromBundle(currentFragment!!.requireArguments()).selectFile)
    }

    @Test
    fun aDocumentFromAnAppThatGivesNoDetailsIsCopiedAndOpened() {
        launchSignedIn()
        waitForScreen(R.id.mainFragment)
        // A mail app hands over an attachment by a content address that answers no query.
        val attachment = Uri.parse("content://mail.attachments/7")
        // Only an input stream is registered for this address, so any query on it returns nothing.
        shadowOf(activity.contentResolver).registerInputStream(attachment, ByteArrayInputStream("附件正文".toByteArray()))
        controller.pause().stop()
        controller.newIntent(Intent(Intent.ACTION_VIEW, attachment)).restart().resume()
        waitForScreen(R.id.placeOrderFragment)
        // The argument is a file whose text equals the streamed bytes, so the app copied the
        // stream into a file of its own.
        assertEquals("附件正文", PlaceOrderFragmentArgs.fromBundle(currentFragment!!.requireArguments()).selectFile.readText())
    }

    @Test
    fun aDocumentFromAnotherAppAsksForAllFilesAccessOnceWhenRefused() {
        val app = RuntimeEnvironment.getApplication()
        // Set before launch so all-files access reads as refused, although the @Before step
        // granted the permissions.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_IGNORED
        )
        launchSignedIn()
        waitForScreen(R.id.mainFragment)
        controller.pause().stop()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.fromFile(document))).restart().resume()
        idle()
        // Takes the queued request from the list; it must be the system screen for all-files
        // access.
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.action)

        // The user comes back from the settings without granting it.
        controller.pause().stop()
        // The cancelled result arrives while the activity is stopped, as when the user returns
        // from settings.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
        controller.restart().resume()
        idle()
        // Null means the refusal did not start a second settings request, and the app stays on the
        // main screen.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertEquals(R.id.mainFragment, navController.currentDestination?.id)
    }
}
