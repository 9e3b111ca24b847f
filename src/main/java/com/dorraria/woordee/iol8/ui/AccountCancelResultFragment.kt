/*
 * Ends the account cancellation flow with a result screen. Both its back arrow and its complete
 * button log the user out locally and restart the app instead of returning to earlier screens.
 */
package com.dorraria.woordee.iol8.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.base.BaseFragment
import com.dorraria.woordee.iol8.common.helper.AccountHelper
import com.dorraria.woordee.iol8.databinding.FragmentAccountCancelResultBinding

class AccountCancelResultFragment : BaseFragment<FragmentAccountCancelResultBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.commonTitle.root.setBackgroundColor(ColorUtils.getColor(R.color.title_blue))
        binding.commonTitle.tvTitle.text = getString(R.string.title_cancel_account_result)
        ClickUtils.applySingleDebouncing(binding.commonTitle.ivBack) {
            // Logout is called before the relaunch so that local account state is cleared before
            // the app restarts.
            AccountHelper.logout()
            AppUtils.relaunchApp()
        }
        ClickUtils.applySingleDebouncing(binding.btnComplete) {
            AccountHelper.logout()
            AppUtils.relaunchApp()
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAccountCancelResultBinding = FragmentAccountCancelResultBinding.inflate(inflater)
    override fun initImmersionBar() {
        // titleBar moves the blue title view below the status bar, and init applies the settings.
        ImmersionBar.with(this).apply {
            titleBar(binding.commonTitle.root)
            init()
        }
    }
}
