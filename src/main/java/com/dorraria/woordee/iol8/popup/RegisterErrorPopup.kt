/*
 * Centered popup that shows a registration error with only a close control, which dismisses it
 * under single-click debouncing.
 */
package com.dorraria.woordee.iol8.popup

import android.content.Context
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.CenterPopupView
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.databinding.DialogRegisterErrorBinding

class RegisterErrorPopup(context: Context) : CenterPopupView(context) {

    private var binding: DialogRegisterErrorBinding? = null

    override fun onCreate() {
        super.onCreate()
        binding = DialogRegisterErrorBinding.bind(contentView)
        binding?.apply {
            ClickUtils.applySingleDebouncing(ivClose) {
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding in onDestroy lets go of the views it holds.
        binding = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_register_error
    }
}
