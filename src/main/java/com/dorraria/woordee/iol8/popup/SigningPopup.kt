/*
 * Shows a web page in a bottom sheet and keeps the confirm button disabled until the page content
 * fits in view or has been scrolled to within 100 px of its end. Tapping confirm runs agree and
 * dismisses the sheet. When the page finishes loading, the current user's company name and email
 * are passed to the page through a JavaScript call. Messages the page posts through the jsFunc
 * bridge are only logged. onDestroy tears down the web view before the binding is cleared.
 */
package com.dorraria.woordee.iol8.popup

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.common.helper.AccountHelper
import com.dorraria.woordee.iol8.databinding.DialogSignBinding
import com.dorraria.woordee.iol8.widget.MyWebView
import org.json.JSONObject

class SigningPopup constructor(context: Context, private val agree:()->Unit) : BottomPopupView(context) {
    private var binding: DialogSignBinding? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_sign

    @SuppressLint("JavascriptInterface")
    override fun onCreate() {
        super.onCreate()
        // The binding wraps the first child of bottomPopupContainer, and all view access below
        // goes through it. It is null after onDestroy.
        binding = DialogSignBinding.bind(bottomPopupContainer.getChildAt(0))

        binding?.apply {
            // Debounced so that a rapid double tap runs agree and dismiss only once.
            ClickUtils.applySingleDebouncing(btnConfirm) {
                agree.invoke()
                dismiss()
            }

            vWeb.apply {
                settings.javaScriptEnabled = true
                // Not named setUser, which is the page's own function that onPageFinished calls.
                addJavascriptInterface(NativeApis(), "jsFunc")
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        AccountHelper.userInfo?.apply {
                            // JSONObject.quote wraps each value in double quotes and escapes it,
                            // so names containing quotes still form valid JavaScript string
                            // literals. No call is made while userInfo is null.
                            vWeb.loadUrl("javascript:window.setUser(${JSONObject.quote(this.company_info.company_name)},${JSONObject.quote(this.email)})")
                        }
                        super.onPageFinished(view, url)
                        (view as? MyWebView)?.let { webView ->
                            webView.post {
                                // measure(0, 0) uses UNSPECIFIED for both dimensions, so
                                // measuredHeight becomes the full content height rather than the
                                // laid-out height. Posting defers this until the view has a
                                // height. For example, with content of 1500 and height 800, a
                                // scrollY of 620 gives 1500 - 1420 = 80, which is within 100, so
                                // the button is enabled.
                                webView.measure(0, 0);
                                val measuredHeight: Int = webView.measuredHeight
                                val height: Int = webView.height


                                // Content shorter than the view, such as 600 against 800, cannot
                                // be scrolled, so confirming is allowed at once.
                                if (measuredHeight < height) {
                                    btnConfirm.isEnabled = true
                                } else {
                                    // Enable confirming once the content has been scrolled near its end
                                    webView.customScrollChangeListener =  { scrollX, scrollY, oldX, oldY ->
                                        LogUtils.d(measuredHeight, scrollY, height)
                                        if (measuredHeight - (height + scrollY) <= 100) {
                                            // Both heights are captured once, when the page
                                            // finishes. Once enabled, the button stays enabled
                                            // even if the user scrolls back up.
                                            btnConfirm.isEnabled = true
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
                loadUrl("https://open.example/app/common/sign")
            }
        }
    }

    override fun onDestroy() {
        // The web view is destroyed before the binding is nulled, because the binding is this
        // class's only reference to it.
        binding?.vWeb?.destroy()
        super.onDestroy()
        binding = null
    }

    inner class NativeApis {


        @JavascriptInterface
        fun postMessage(msg: String) {
            // Page messages are only logged and get no reply.
            LogUtils.d(msg)
        }

    }


}
