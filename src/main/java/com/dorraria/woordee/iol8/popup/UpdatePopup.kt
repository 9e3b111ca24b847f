/*
 * Shows release notes from data in a centered dialog. When the installed version code is below
 * data.minVersion, the update becomes forced. In that case the skip button is hidden, and tapping
 * update runs updateListener but leaves the dialog open. Otherwise, either button dismisses the
 * dialog.
 */
package com.dorraria.woordee.iol8.popup

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.CenterPopupView
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.data.VersionData
import com.dorraria.woordee.iol8.databinding.DialogUpdateBinding
import com.dorraria.woordee.iol8.utils.setGone

@SuppressLint("ViewConstructor")
class UpdatePopup (context: Context, val data:VersionData, private val updateListener: () -> Unit) : CenterPopupView(context) {
    private var binding: DialogUpdateBinding? = null
    private var isForceUpdate=false

    override fun getImplLayoutId(): Int = R.layout.dialog_update


    override fun onCreate() {
        super.onCreate()
        binding = DialogUpdateBinding.bind(contentView)
        binding?.apply {
            ClickUtils.applySingleDebouncing(tvUnUpdate) {
                dismiss()
            }
            ClickUtils.applySingleDebouncing(tvUpdate) {
                updateListener.invoke()

                // In forced mode the dialog stays on screen after updateListener runs.
                if(!isForceUpdate){
                    dismiss()
                }

            }

            tvContent.text=data.content
            // For example, installed version 12 with minVersion 15 forces the update, while 15
            // against 15 does not.
            isForceUpdate=AppUtils.getAppVersionCode()<data.minVersion
            tvUnUpdate.setGone(isForceUpdate)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }


}
