package com.dorraria.woordee.iol8

import com.dorraria.woordee.iol8.common.helper.database.RecordDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

/** J19: the app's events go to the local record database and to the analytics stand-in. */
class RecordsTest : AppTestBase() {

    private fun recorded(event: String) =
        runBlocking { RecordDatabase.database.recordDao.getAllRecord() }.any { it.event_code == event }

    @Test
    fun clicksAndNetworkErrorsAreRecorded() {
        launchSignedIn()
        waitForScreen(R.id.mainFragment)

        click(R.id.btn_upload_file)
        waitUntil("click record") { recorded("upload_file_click") }
        assertTrue(ShadowLog.getLogsForTag("MAN").any { it.msg.contains("event_placeanorder_click") })

        backend.stop()
        click(R.id.iv_avatar)
        waitUntil("network error record") { recorded("network_exception") }
    }
}
