/*
 * Relays a finished download's id from a system broadcast to observers of the
 * Constants.DOWNLOAD_TASK channel on LiveEventBus.
 */
package com.dorraria.woordee.iol8.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.dorraria.woordee.iol8.common.Constants
import com.jeremyliao.liveeventbus.LiveEventBus

class DownloadCompleteReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Yields -1 when the extra is absent and null when the intent is null; either value is
        // posted unchanged.
        val downloadId =
            intent?.getLongExtra("extra_download_id", -1)
        LiveEventBus.get<Long>(Constants.DOWNLOAD_TASK).post(downloadId)
    }
}
