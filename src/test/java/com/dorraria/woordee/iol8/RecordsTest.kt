package com.dorraria.woordee.iol8

import com.dorraria.woordee.iol8.common.helper.database.RecordDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog
import java.net.NetworkInterface

/** J19: the app's events go to the local record database and to the analytics stand-in. */
class RecordsTest : AppTestBase() {

    /**
     * Matches on event_code alone across every stored record, so an older record with the same
     * code also counts.
     */
    private fun recorded(event: String) =
        runBlocking { RecordDatabase.database.recordDao.getAllRecord() }.any { it.event_code == event }

    @Test
    fun clicksAndNetworkErrorsAreRecorded() {
        launchSignedIn()
        waitForScreen(R.id.mainFragment)

        click(R.id.btn_upload_file)
        waitUntil("click record") { recorded("upload_file_click") }
        // Each record carries this device's own address (none without a network).
        val own = NetworkInterface.getNetworkInterfaces().toList().flatMap { it.inetAddresses.toList() }.map { it.hostAddress }
        val ip = runBlocking { RecordDatabase.database.recordDao.getAllRecord() }.first { it.event_code == "upload_file_click" }.ip
        assertTrue(ip, ip.isEmpty() || ip in own)
        // The same click is expected in analytics as event_placeanorder_click, read back from the
        // "MAN" log of the analytics stub.
        assertTrue(ShadowLog.getLogsForTag("MAN").any { it.msg.contains("event_placeanorder_click") })

        // With the backend stopped, the avatar tap's request fails, which should leave a
        // network_exception record.
        backend.stop()
        click(R.id.iv_avatar)
        waitUntil("network error record") { recorded("network_exception") }
    }
}
