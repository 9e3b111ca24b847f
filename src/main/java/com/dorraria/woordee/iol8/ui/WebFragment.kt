/*
 * Shows the web page whose URL arrives as a navigation argument, inside an embedded WebView under
 * a blue title bar. initView styles the title bar and configures the WebView: link handling, the
 * page title feeding the toolbar, and a JavaScript bridge. loadData then loads the URL. onDestroy
 * tears the WebView down.
 */
package com.dorraria.woordee.iol8.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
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
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.base.BaseFragment
import com.dorraria.woordee.iol8.databinding.FragmentWebBinding

class WebFragment : BaseFragment<FragmentWebBinding>() {

    /**
     * webUrl is the address passed by the caller, for example the policy pages the splash screen
     * opens.
     */
    private val args: WebFragmentArgs by navArgs()

    override fun initView(savedInstanceState: Bundle?) {
        binding.commonTitle.run {
            root.setBackgroundColor(ColorUtils.getColor(R.color.title_blue))
            // Debouncing ignores repeated taps, so one press pops the back stack only once.
            ClickUtils.applySingleDebouncing(ivBack) {
                findNavController().popBackStack()
            }
        }
        initWebView()
    }

    private fun initWebView() {
        binding.vWeb.run {
            settings.run {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                databaseEnabled = true
                domStorageEnabled = true
                // The cache is never used, so each load fetches the page again.
                cacheMode = WebSettings.LOAD_NO_CACHE
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                loadsImagesAutomatically = true
                allowFileAccess = true
                defaultTextEncodingName = "UTF-8"
                // Fixing text zoom at 100 keeps the page's text size from following the system
                // font scale.
                textZoom = 100
            }
            // Both overloads load the requested URL into this same WebView instead of handing it
            // to another app.
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?,
                ): Boolean {
                    url?.let {
                        view?.loadUrl(it)
                    }
                    return false
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    // On API 21 and later the URL comes from the request's url. Otherwise the
                    // request's string form is used.
                    val url =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            request?.url.toString()
                        } else {
                            request.toString()
                        }
                    view?.loadUrl(url)
                    return false
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // The page's title replaces the toolbar text. A null title leaves it blank.
                    binding.commonTitle.tvTitle.text = title.orEmpty()
                }
            }
            // Page scripts reach this object as window.Android, and they can call only
            // onJsFunctionCalled, the one method marked @JavascriptInterface.
            addJavascriptInterface(object : WebViewJavaScriptFunction {
                @JavascriptInterface
                override fun onJsFunctionCalled(tag: String) {
                }
            }, "Android")
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentWebBinding {
        return FragmentWebBinding.inflate(inflater)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            // Registering the title bar with ImmersionBar keeps it clear of the status bar.
            titleBar(binding.commonTitle.root)
            init()
        }
    }

    override fun loadData() {
        super.loadData()
        binding.vWeb.loadUrl(args.webUrl)
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy to release its resources while the
        // binding is still available.
        binding.vWeb.destroy()
        super.onDestroy()
    }

    interface WebViewJavaScriptFunction {
        fun onJsFunctionCalled(tag: String)
    }
}
