package com.dorraria.woordee.iol8

import android.app.DownloadManager
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J2: version check and update. */
class UpdateTest : AppTestBase() {

    /** A newer version is offered at the start and the user taps update; the download's id. */
    private fun startUpdate(): Long {
        backend.setMaxVersion(202210271)
        launch()
        waitUntil("update popup") { activity.findViewById<android.view.View>(R.id.tv_update)?.isShown == true }

        click(R.id.tv_update)
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        // The download id is not fixed, so ids 0 to 9 are scanned for the one with a request;
        // first throws if none has one.
        val id = (0L..9L).first { downloads.getRequest(it) != null }
        assertTrue(shadowOf(downloads.getRequest(id)).uri.toString().startsWith(backend.baseUrl()))
        return id
    }

    /** The download manager finishes the file and tells the app, which hands it to the installer. */
    private fun downloadCompletesAndIsInstalled(id: Long) {
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        // The status is set before the broadcast, so the download already reads as successful when
        // the app is told.
        shadowOf(downloads.getRequest(id)).status = DownloadManager.STATUS_SUCCESSFUL
        activity.sendBroadcast(
            Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id)
        )
        idle()
        // The installer intent is the next activity the app started; if there were none, the null
        // would fail on the next line.
        val install = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun newerVersionIsDownloadedAndHandedToTheInstaller() {
        downloadCompletesAndIsInstalled(startUpdate())
    }

    @Test
    fun aDownloadStillRunningWhenThePhoneTurnsIsInstalled() {
        val id = startUpdate()
        // Recreating the activity between the start and the end of the download checks that the
        // new activity still handles the completion.
        controller.recreate()
        idle()
        downloadCompletesAndIsInstalled(id)
    }

    @Test
    fun currentVersionShowsNoUpdate() {
        launch()
        waitForScreen(R.id.loginFragment)
        // The update popup's view was never created, so the lookup finds nothing.
        assertNull(activity.findViewById(R.id.tv_update))
        assertFalse(shownTexts().contains(activity.getString(R.string.text_upgrade)))
    }
}
