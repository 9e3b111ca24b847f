/*
 * Centered popup for confirming an order, in which close dismisses and commit runs the commit
 * callback and then dismisses. Both taps are debounced. isCredit is public and mutable, and
 * beforeShow passes its negation to setGone for tvContent.
 */
package com.dorraria.woordee.iol8.popup

import android.content.Context
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.CenterPopupView
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.databinding.DialogPlaceOrderBinding
import com.dorraria.woordee.iol8.utils.setGone

class PlaceOrderPopup(
    context: Context,
    var isCredit: Boolean = false,
    private val commit: () -> Unit
) : CenterPopupView(context) {

    private var binding: DialogPlaceOrderBinding? = null

    override fun onCreate() {
        super.onCreate()
        binding = DialogPlaceOrderBinding.bind(contentView)
        binding?.apply {
            ClickUtils.applySingleDebouncing(ivClose) {
                dismiss()
            }
            ClickUtils.applySingleDebouncing(btnCommit) {
                commit()
                dismiss()
            }
        }
    }

    override fun beforeShow() {
        // binding is null-checked because it exists only between onCreate and onDestroy.
        binding?.apply {
            tvContent.setGone(!isCredit)
        }
        super.beforeShow()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_place_order
    }
}
