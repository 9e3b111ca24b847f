/*
 * A centered popup built from dialog_credit_insufficient, whose only wired action is a debounced
 * close icon that dismisses it. The binding is created in onCreate and cleared in onDestroy.
 */
package com.dorraria.woordee.iol8.popup

import android.content.Context
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.CenterPopupView
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.databinding.DialogCreditInsufficientBinding

class CreditInsufficientPopup(context: Context) : CenterPopupView(context) {

    private var binding: DialogCreditInsufficientBinding? = null


    override fun onCreate() {
        super.onCreate()
        binding = DialogCreditInsufficientBinding.bind(contentView)
        binding?.apply {
            ClickUtils.applySingleDebouncing(ivClose, {
                // Inside apply, this is the binding, so the popup must be named explicitly to
                // dismiss it.
                this@CreditInsufficientPopup.dismiss()
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_credit_insufficient
    }
}
