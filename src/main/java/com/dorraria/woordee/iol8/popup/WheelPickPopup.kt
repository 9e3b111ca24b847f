/*
 * Shows data in a wheel picker inside a bottom sheet. Each beforeShow reloads the list and
 * preselects selectPosition. Confirm reports the selected string only if the position changed,
 * then always dismisses. Cancel simply dismisses.
 */
package com.dorraria.woordee.iol8.popup

import android.content.Context
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.databinding.DialogWheelPickBinding

class WheelPickPopup(
    context: Context,
    var data: List<String>,
    var selectPosition: Int = -1,
    private val result: (String) -> Unit,
) : BottomPopupView(context) {
    private var binding: DialogWheelPickBinding? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_wheel_pick

    override fun onCreate() {
        super.onCreate()
        binding = DialogWheelPickBinding.bind(bottomPopupContainer.getChildAt(0))

        binding?.apply {
            ClickUtils.applySingleDebouncing(tvCancel) {
                dismiss()
            }
            ClickUtils.applySingleDebouncing(tvConfirm) {
                // If selectPosition is 2 and the wheel is still at 2, result is not called. The
                // default of -1 means any real position counts as a change. A null selectedItem is
                // skipped. selectPosition is not updated here.
                if (selectPosition != picker.selectedPosition) {
                    (picker.selectedItem as String?)?.also {
                        result.invoke(it)
                    }
                }
                dismiss()
            }

        }

    }

    override fun beforeShow() {
        binding?.apply {
            // Set in beforeShow so that changes to data or selectPosition made between shows take
            // effect.
            picker.data=data
            picker.setSelectedPosition(selectPosition)
        }

        super.beforeShow()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }


}
