package com.dorraria.woordee.iol8

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorraria.woordee.iol8.common.helper.database.RecordDatabase
import com.dorraria.woordee.iol8.ui.debug.DebugActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** J18: the debug screens list the events the app recorded, in the order they were recorded, and show one in full. */
class DebugRecordsTest : AppTestBase() {

    @Test
    fun listsTheRecordedEventsInOrderAndShowsOne() {
        launchSignedIn()
        waitForScreen(R.id.mainFragment)
        // Earlier tests' records stay in the database; this one lists only its own.
        runBlocking { RecordDatabase.database.recordDao.deleteAllRecord() }
        click(R.id.btn_upload_file)
        // With the backend stopped, the person centre's requests fail, so a network_exception
        // record follows the upload click.
        backend.stop()
        click(R.id.iv_avatar)
        waitForScreen(R.id.personFragment)
        idle(1000)

        // Its button shows only in dev or test builds: the host starts the debug screens directly.
        val debug = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        idle()
        debug.findViewById<TextView>(R.id.tv_track).performClick()
        waitUntil("records") { debug.findViewById<RecyclerView>(R.id.rv_record)?.adapter?.itemCount ?: 0 > 0 }
        val list = debug.findViewById<RecyclerView>(R.id.rv_record)
        // Nothing lays out the list here: without measure and layout it has no child views and
        // rows would be empty.
        list.measure(0, 0)
        // The 1000 by 2000 box decides how many rows get bound, so only that many are compared.
        list.layout(0, 0, 1000, 2000)
        val rows = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_content).text.toString() }
        val recorded = runBlocking { RecordDatabase.database.recordDao.getAllRecord() }.map { it.event_code }
        // The list shows the records in the database's order; only the rows laid out are checked
        // against its head.
        assertEquals(recorded.take(rows.size), rows)
        // Both codes must be present: a missing upload click gives -1 and a missing
        // network_exception leaves the range empty.
        assertTrue(rows.indexOf("upload_file_click") in 0 until rows.indexOf("network_exception"))

        list.getChildAt(rows.indexOf("upload_file_click")).performClick()
        idle()
        val navHost = debug.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.debugDataDetailFragment, navHost.navController.currentDestination?.id)
        // The detail screen shows the record as JSON, so its event code appears as a quoted key
        // and value.
        assertTrue(debug.findViewById<TextView>(R.id.tv_content).text.contains("\"event_code\":\"upload_file_click\""))
    }
}
