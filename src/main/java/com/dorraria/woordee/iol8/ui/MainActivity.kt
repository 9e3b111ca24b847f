/*
 * Drives the app's main screen: it sizes the layout for AutoSize, asks the view model for the
 * current version and language list, and offers an update when the installed build is older.
 * Accepting the update popup calls download(), which enqueues the file with DownloadManager and
 * keeps its id in downloadId. A DOWNLOAD_TASK event carrying that same id resolves the file's Uri
 * and hands it to the installer. downloadId survives recreation through the saved state, and a
 * download-complete receiver stays registered from onCreate to onDestroy.
 */
package com.dorraria.woordee.iol8.ui

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dorraria.woordee.iol8.BuildConfig
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.common.Constants
import com.dorraria.woordee.iol8.common.receiver.DownloadCompleteReceiver
import com.dorraria.woordee.iol8.databinding.ActivityMainBinding
import com.dorraria.woordee.iol8.net.Request
import com.dorraria.woordee.iol8.popup.UpdatePopup
import com.dorraria.woordee.iol8.ui.debug.DebugActivity
import com.dorraria.woordee.iol8.utils.MyToastUtil
import com.dorraria.woordee.iol8.utils.setGone
import com.dorraria.woordee.iol8.viewmodel.SystemViewModel
import me.jessyan.autosize.internal.CustomAdapt

class MainActivity : AppCompatActivity(), CustomAdapt {
    private lateinit var binding: ActivityMainBinding

    private val systemViewModel: SystemViewModel by viewModels()

    private lateinit var downloadManager: DownloadManager

    /**
     * Stays 0 until download() stores the enqueue id, and only an event carrying this id triggers
     * installation.
     */
    private var downloadId: Long = 0

    private lateinit var completeReceiver: DownloadCompleteReceiver

    private lateinit var settingTask: ActivityResultLauncher<Intent>

    /**
     * Set when a matching download finishes, and read by the settingTask result callback.
     */
    private var downLoadUri: Uri? = null

    override fun isBaseOnWidth(): Boolean {
        return true
    }

    /**
     * Gives the design width in dp that AutoSize fits to the screen width, because isBaseOnWidth
     * returns true: 640 in landscape and 375 in portrait.
     */
    override fun getSizeInDp(): Float {
        return if (ScreenUtils.isLandscape()) {
            640f
        } else {
            375f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        completeReceiver = DownloadCompleteReceiver()
        // Registered on every creation and released in onDestroy, so each activity instance has
        // exactly one registration.
        registerReceiver(
            completeReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
        settingTask = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Only a RESULT_OK return installs downLoadUri; any other result does nothing.
            if (it.resultCode == RESULT_OK) {
                AppUtils.installApp(downLoadUri)
            }
        }
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Network setup and the version and language requests run only on first creation; a
        // recreated instance re-attaches observers and restores the download id instead.
        if (savedInstanceState == null) {
            initNet()
            initObserver()
            loadData()
        } else {
            // Recreated (after a rotation): the observers belong to this instance, and an update
            // download that is still running is installed when it completes.
            initObserver()
            downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadId = savedInstanceState.getLong("downloadId")
        }

        // Tapping the root view ten times reveals the debug button in dev/test builds
        var clickTimes = 0
        // clickTimes lives in this closure, so it starts again from 0 whenever the activity is
        // recreated, and taps after the tenth do nothing more.
        binding.root.setOnClickListener {
            if (BuildConfig.Channel == "dev" || BuildConfig.Channel == "test") {
                clickTimes++

                if (clickTimes == 10) {
                    binding.btnDebug.setGone(false)
                }
            }
        }

        binding.btnDebug.setOnClickListener {
            ActivityUtils.startActivity(DebugActivity::class.java)
        }
    }


    private fun initObserver() {
        systemViewModel.versionData.observe(this) {
            // For example, an installed version code of 12 and a maxVersion of 13 shows the popup,
            // while 13 or higher shows nothing.
            if (AppUtils.getAppVersionCode() < it.maxVersion) {
                // The popup can't be closed by tapping outside or pressing back; its confirm
                // callback starts the download and shows a tip.
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .isDestroyOnDismiss(true).asCustom(
                        UpdatePopup(
                            this, it
                        ) {
                            download(it.refUrl)
                            MyToastUtil.showNormalTip(getString(R.string.tip_start_download))
                        }).show()
            }
        }

        LiveEventBus.get(Constants.DOWNLOAD_TASK, Long::class.java).observe(this) {
            // Ignores events for other downloads.
            if (it != null && downloadId == it) {
                downLoadUri = downloadManager.getUriForDownloadedFile(downloadId)
                // Installs only when DownloadManager returns a Uri for the finished file.
                if (downLoadUri != null) {
                    AppUtils.installApp(downLoadUri)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets onCreate restore the id after recreation, so a download finishing after a rotation
        // still matches.
        outState.putLong("downloadId", downloadId)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(completeReceiver)
    }

    fun download(url: String) {
        downloadManager =
            getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request: DownloadManager.Request =
            DownloadManager.Request(Uri.parse(url))
        // Uses the text after the last '/' as the file name: "a/b/app.apk" gives "app.apk", and a
        // URL with no '/' is used whole.
        var name = url.substring(url.lastIndexOf("/") + 1)
        // Saves into the "cache" folder of this app's external files directory.
        request.setDestinationInExternalFilesDir(
            this,
            "cache",
            name
        )
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE) // 待下载列表中显示
        request.setTitle(AppUtils.getAppName())
        request.setDescription(getString(R.string.text_upgrade))
        // Replaces any earlier id, so only the most recent download is installed.
        downloadId = downloadManager.enqueue(request)
    }

    private fun loadData() {
        systemViewModel.getCurrentVersion()
        systemViewModel.getLanguageListConfig()
    }

    private fun initNet() {
        // The backend host is the iol8.api.host system property when set, else BuildConfig.API_HOST.
        val apiHost = System.getProperty("iol8.api.host") ?: BuildConfig.API_HOST
        // Only a non-empty host initialises Request; with an empty host, no init is done and an
        // error is logged.
        if (apiHost.isNotEmpty()) {
            LogUtils.d(apiHost)
            Request.init(this, apiHost, false) {
                // Both builder blocks return their receiver as is, so Request keeps its own OkHttp
                // and Retrofit settings.
                okHttp {
                    this
                }
                retrofit { this }
            }
        } else {
            LogUtils.e("获取域名失败")
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Makes later getIntent() calls return the newest intent rather than the one that first
        // launched the activity.
        setIntent(intent)
    }
}
