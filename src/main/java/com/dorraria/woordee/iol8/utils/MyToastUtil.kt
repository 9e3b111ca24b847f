/*
 * Shows custom toasts centred on screen. Each call inflates a fresh layout, binds it, sets the
 * text, the background and, for tip and error, an icon. It then hands the view to ToastUtils as a
 * non-system toast. showTip and showError share one layout and differ only in background and icon.
 * showNormalTip uses a layout without the icon. cancel dismisses the toast through ToastUtils.
 */
package com.dorraria.woordee.iol8.utils

import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ViewUtils
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.databinding.ViewNormalToastBinding
import com.dorraria.woordee.iol8.databinding.ViewToastBinding

object MyToastUtil {

    fun showTip(text: CharSequence, isLong: Boolean = false) {
        // A new view is inflated on every call, so text or an icon from an earlier toast is never
        // carried over.
        val layoutToast = ViewToastBinding.bind(ViewUtils.layoutId2View(R.layout.view_toast))
        layoutToast.root.setBackgroundResource(R.drawable.bg_toast_tip)
        layoutToast.tvContent.text = text
        layoutToast.ivTip.setImageResource(R.drawable.ic_cancel_notice)
        // Gravity CENTER with zero x and y offsets places the toast at the exact centre; isLong
        // picks the long duration and defaults to short.
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).setNotUseSystemToast()
            .setDurationIsLong(isLong)
            .show(layoutToast.root)
    }

    fun showNormalTip(text: CharSequence, isLong: Boolean = false) {
        val layoutToast = ViewNormalToastBinding.bind(ViewUtils.layoutId2View(R.layout.view_normal_toast))
        layoutToast.root.setBackgroundResource(R.drawable.bg_toast_tip)
        layoutToast.tvContent.text = text
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).setNotUseSystemToast()
            .setDurationIsLong(isLong)
            .show(layoutToast.root)
    }

    fun showError(text: CharSequence, isLong: Boolean = false) {
        val layoutToast = ViewToastBinding.bind(ViewUtils.layoutId2View(R.layout.view_toast))
        layoutToast.root.setBackgroundResource(R.drawable.bg_toast_error)
        layoutToast.tvContent.text = text
        layoutToast.ivTip.setImageResource(R.drawable.ic_delete_pic)
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).setNotUseSystemToast()
            .setDurationIsLong(isLong)
            .show(layoutToast.root)
    }

    fun cancel(){
        ToastUtils.cancel()
    }
}
