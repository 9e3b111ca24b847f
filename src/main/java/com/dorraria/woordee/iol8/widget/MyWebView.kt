/*
 * A WebView that passes every scroll-position change to one optional callback after the base class
 * has handled it.
 */
package com.dorraria.woordee.iol8.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class MyWebView @JvmOverloads constructor(
    context: Context , attributeSet: AttributeSet? = null , defStyle : Int = 0
) : WebView(context , attributeSet , defStyle) {

    /**
     * Receives the new left and top, then the old left and top; null means nothing is forwarded.
     */
    var customScrollChangeListener : ((Int,Int,Int,Int) -> Unit)? = null
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        customScrollChangeListener?.invoke(l , t , oldl , oldt)
    }
}
