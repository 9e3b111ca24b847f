package com.dorraria.woordee.iol8

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.dorraria.woordee.iol8.data.order.OrderType
import com.dorraria.woordee.iol8.ui.OrderListFragmentArgs
import com.dorraria.woordee.iol8.ui.PlaceOrderFragmentArgs
import com.dorraria.woordee.iol8.widget.NumTabView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J6: the main screen — order counts, the person centre, and receiving a document (picking one: PlaceOrderTest). */
class MainScreenTest : AppTestBase() {

    private lateinit var document: File

    @Before
    fun userAllowsFileAccess() {
        // The storage permissions, and all-files access granted in the system settings.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.MANAGE_EXTERNAL_STORAGE
        )
        document = File(RuntimeEnvironment.getApplication().cacheDir, "合同.txt").apply { writeText("合同正文 contract text") }
    }

    private fun count(tab: Int) = find<NumTabView>(tab).findViewById<TextView>(R.id.tv_num).text.toString()

    @Test
    fun orderCountsByStateOpenTheListOnThatState() {
        launchSignedIn()
        waitForScreen(R.id.mainFragment)
        click(R.id.iv_avatar)
        waitForScreen(R.id.personFragment)
        waitUntil("order counts") { count(R.id.iv_order_2) == "2" }
        assertEquals("1", count(R.id.iv_order_1))
        assertEquals("1", count(R.id.iv_order_3))

        click(R.id.iv_order_2)
        waitForScreen(R.id.orderListFragment)
        assertEquals(OrderType.DEALING, OrderListFragmentArgs.fromBundle(currentFragment!!.requireArguments()).type)
    }

    @Test
    fun aDocumentOpenedFromAnotherAppOpensThePlaceOrderScreen() {
        launchSignedIn()
        waitForScreen(R.id.mainFragment)
        // The user opens the document in another app, which hands it to this one.
        controller.pause().stop()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.fromFile(document))).restart().resume()
        waitForScreen(R.id.placeOrderFragment)
        assertEquals(document, PlaceOrderFragmentArgs.fromBundle(currentFragment!!.requireArguments()).selectFile)
    }
}
