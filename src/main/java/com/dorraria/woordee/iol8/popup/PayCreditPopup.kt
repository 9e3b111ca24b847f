/*
 * Centered confirmation popup in which the close button only dismisses and the commit button calls
 * confirm and then dismisses. Both clicks use single-click debouncing, and the binding set in
 * onCreate is cleared in onDestroy.
 */
package com.dorraria.woordee.iol8.popup

import android.content.Context
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.CenterPopupView
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.databinding.DialogPlaceOrderBinding

class PayCreditPopup(context: Context, private val confirm: () -> Unit) : CenterPopupView(context) {

    private var binding: DialogPlaceOrderBinding? = null

    override fun onCreate() {
        super.onCreate()
        binding = DialogPlaceOrderBinding.bind(contentView)
        binding?.apply {
            ClickUtils.applySingleDebouncing(ivClose) {
                dismiss()
            }
            ClickUtils.applySingleDebouncing(btnCommit) {
                // confirm runs before dismiss, so the caller acts while the popup is still
                // showing.
                confirm()
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.check_credit_status_layout
    }
}
