/*
 * Shows a document preview in a WebView by handing the file's URL to a remote viewer page, while
 * DownloadManager fetches the same file in the background so it can be exported. The download id
 * is the shared state: it is saved across recreation, checked in loadData so a download is
 * enqueued only once, matched against bus events, and used by the export button to find the
 * finished file. A feedback button, for translation manuscripts only, opens either a new feedback
 * form or its history depending on afterId, which comes from the navigation args and is later
 * updated by a bus event. The screen can be toggled between portrait and landscape, and leaving it
 * always restores portrait.
 */
package com.dorraria.woordee.iol8.ui

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.hideStatusBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dorraria.woordee.iol8.base.BaseFragment
import com.dorraria.woordee.iol8.common.Constants
import com.dorraria.woordee.iol8.common.helper.EMASTrackHelper
import com.dorraria.woordee.iol8.data.order.FeedbackType
import com.dorraria.woordee.iol8.databinding.FragmentPreviewFileBinding
import com.dorraria.woordee.iol8.enumerate.ManuscriptTyp
import java.io.File

class PreViewFileFragment : BaseFragment<FragmentPreviewFileBinding>() {

    /**
     * Id returned by DownloadManager.enqueue; 0 means no download has been enqueued yet, which is
     * what loadData tests before starting one.
     */
    private var downloadId: Long = 0
    /**
     * Read only in onCreate, so it reflects the orientation the fragment was created in, not later
     * toggles within the same instance.
     */
    private var isLand: Boolean = false
    private val args: PreViewFileFragmentArgs by navArgs()
    /**
     * Existing feedback record id; null or empty means no feedback has been submitted yet, which
     * selects the new-feedback form over the history screen.
     */
    private var afterId: String? = null
    private val downloadManager by lazy {
        requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        intercept = true
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Restoring the id lets loadData skip a second enqueue after recreation, such as an
            // orientation change.
            downloadId = savedInstanceState.getLong("downLoadId")
        }
        isLand = ScreenUtils.isLandscape()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("downLoadId", downloadId)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            // Feedback is offered only for translation manuscripts; other types keep the layout's
            // default visibility.
            if (args.type == ManuscriptTyp.TRANSLATION.type) {
                tvFeedback.visibility = View.VISIBLE
            }
            ClickUtils.applySingleDebouncing(ivClose) {
                backAction()
            }
            ClickUtils.applySingleDebouncing(tvChange) {
                if (isLand) {
                    //横切竖
                    ScreenUtils.setPortrait(requireActivity())
                } else {
                    //竖切横
                    ScreenUtils.setLandscape(requireActivity())
                }
            }
            ClickUtils.applySingleDebouncing(tvFeedback) {
                // Feedback proceeds only when there is no cancellation request or its after_status
                // value is 30; any other pending cancellation shows a wait message instead.
                if (TextUtils.isEmpty(args.cancelAfter?.after_id) || args.cancelAfter?.after_status?.value == 30) {
                    // Return to portrait before navigating away so the feedback screen does not
                    // open in landscape.
                    if (isLand) {
                        //横切竖
                        ScreenUtils.setPortrait(requireActivity())
                    }
                    if (afterId.isNullOrEmpty()) {
                        findNavController().navigate(
                            PreViewFileFragmentDirections.actionGlobalFeedbackFragment(
                                FeedbackType.ORIGIN,
                                afterId,
                                args.orderId
                            )
                        )
                    } else {
                        // let reads afterId once, since the field is mutable and may be replaced
                        // by the FIRST_FEED_FINISH event.
                        afterId?.let {
                            findNavController().navigate(
                                PreViewFileFragmentDirections.actionGlobalFeedbackHistoryFragment(
                                    it
                                )
                            )
                        }
                    }
                } else {
                    ToastUtils.showShort("请等待取消订单申请处理完成")
                }
            }
            ClickUtils.applySingleDebouncing(tvOutput) {
                EMASTrackHelper.trackOrderViewExport()
                var uri: Uri? = null
                // Any URL starting with "http", https included, is served from the DownloadManager
                // copy; other values are converted from a local file path.
                if (args.url.startsWith("http")) {
                    // DownloadManager returns null here until the download has completed
                    // successfully, which the null check below turns into a message.
                    uri = downloadManager.getUriForDownloadedFile(downloadId)
                } else {
                    uri = if (args.url.startsWith("https")) {
                        downloadManager.getUriForDownloadedFile(downloadId)
                    } else {
                        UriUtils.file2Uri(File(args.url))
                    }
                }
                if (uri == null) {
                    // A remote file can be shared only once its download has finished.
                    ToastUtils.showShort("文件下载中，请稍后导出")
                    return@applySingleDebouncing
                }
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                // A wildcard MIME type lets the chooser list any app that accepts a shared stream,
                // whatever the document format.
                shareIntent.type = "*/*"//此处可发送多种文件
                startActivity(Intent.createChooser(shareIntent, "导出到"))
            }
        }
        initWebView()
    }

    /**
     * 配置webView
     */
    private fun initWebView() {
        val webSettings = binding.vWeb.settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true

        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.setSupportZoom(true)//设置缩放支持
        webSettings.builtInZoomControls = true;// 设置缩放工具
        webSettings.displayZoomControls = false;// 不显示缩放按钮
        //图片是否自动加载
        webSettings.loadsImagesAutomatically = true
        //设置可以访问文件
        webSettings.allowFileAccess = true;
        //设置解码方式
        webSettings.defaultTextEncodingName = "UTF-8"
        //设置文字缩放
        webSettings.textZoom = 100

        // Both overloads load the requested URL in this same WebView, so links opened from the
        // preview page stay inside the fragment.
        binding.vWeb.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null) {
                    view?.loadUrl(url)
                }
                return false
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // The request-based overload passes the URL through WebResourceRequest from
                // Lollipop on; older versions fall back to the request's string form.
                val url = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    request?.url.toString()
                } else {
                    request.toString()
                }
                view?.loadUrl(url)
                return false
            }
        }
        binding.vWeb.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }
        }
        binding.vWeb.addJavascriptInterface(object : WebViewJavaScriptFunction {
            @JavascriptInterface
            override fun onJsFunctionCalled(tag: String) {

            }
        }, "Android")
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentPreviewFileBinding.inflate(inflater)

    override fun initImmersionBar() {
        ImmersionBar.with(this).init()
    }

    override fun onResume() {
        super.onResume()
        // The status bar is hidden only while the preview is in the foreground and is restored in
        // onPause.
        hideStatusBar()
    }

    override fun onPause() {
        super.onPause()
        showStatusBar()
    }

    override fun loadData() {
        super.loadData()
        // Uri.encode percent-escapes the whole file URL so its own "/", "?" and "&" stay inside
        // the fileUrl parameter; for example, a space becomes %20 and "&" becomes %26.
        val url = "https://cloud.docview.example/file/fileview/preview?fileUrl=${Uri.encode(args.url)}"
        LogUtils.d(url)
        binding.vWeb.run {
            loadUrl(url)
        }

        // Starts the download only on first load, because a restored or existing id is non-zero.
        if (downloadId == 0L) {
            download(args.url)
        }
        args.after?.let {
            // Seeds afterId from the arguments; the FIRST_FEED_FINISH observer may overwrite it
            // later.
            afterId = it.after_id
        }
    }

    override fun backAction() {
        super.backAction()
        // Portrait is restored before popping so the previous screen is not left in landscape.
        if (isLand) {
            ScreenUtils.setPortrait(requireActivity())
        }
        findNavController().popBackStack()
    }

    override fun onDestroy() {
        // The WebView is destroyed before the base class tears down the fragment.
        binding.vWeb.destroy()
        super.onDestroy()
    }

    /**
     * 下载
     */
    private fun download(url: String) {
        val request = DownloadManager.Request(Uri.parse(url))
        val fileName = if (!args.fileName.isNullOrEmpty()) {
            args.fileName
        } else {
            url.substring(url.lastIndexOf("/") + 1)
        }
        // Saves into the app-specific external files directory under "cache", where the export
        // button later finds it through the download id.
        request.setDestinationInExternalFilesDir(requireContext(), "cache", fileName)
        // The download runs without a system notification.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
        downloadId = downloadManager.enqueue(request)
    }

    interface WebViewJavaScriptFunction {
        fun onJsFunctionCalled(tag: String)
    }

    override fun initObserver() {
        super.initObserver()
        LiveEventBus.get(Constants.DOWNLOAD_TASK, Long::class.java).observe(this) {
            // Only events carrying this fragment's own download id switch the screen to landscape;
            // ids from other downloads are ignored.
            if (it != null && downloadId == it) {
                //竖切横
                ScreenUtils.setLandscape(requireActivity())
            }
        }
        LiveEventBus.get(Constants.FIRST_FEED_FINISH, String::class.java).observe(this) {
            // Each event replaces afterId, so the next feedback tap opens the history for this id
            // instead of a new form.
            afterId = it
        }
    }
}
