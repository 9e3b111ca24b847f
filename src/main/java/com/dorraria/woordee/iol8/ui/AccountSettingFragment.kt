/*
 * Account settings screen that links to the about and account cancellation screens and handles
 * logout. Logout takes two steps. The confirm dialog asks loginViewModel to log out. Only when its
 * logoutResult later emits true does initObserver clear the local account through AccountHelper
 * and relaunch the app.
 */
package com.dorraria.woordee.iol8.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.base.BaseFragment
import com.dorraria.woordee.iol8.common.helper.AccountHelper
import com.dorraria.woordee.iol8.databinding.FragmentAccountSettingBinding
import com.dorraria.woordee.iol8.viewmodel.LoginViewModel

class AccountSettingFragment : BaseFragment<FragmentAccountSettingBinding>() {

    /**
     * viewModels scopes the LoginViewModel to this fragment, so the dialog's logout call and the
     * observer in initObserver use the same instance.
     */
    private val loginViewModel by viewModels<LoginViewModel>()
    override fun initView(savedInstanceState: Bundle?) {
        binding.commonTitle.root.setBackgroundColor(ColorUtils.getColor(R.color.title_blue))
        binding.commonTitle.tvTitle.text = getString(R.string.title_account_setting)
        ClickUtils.applySingleDebouncing(binding.commonTitle.ivBack) {
            findNavController().popBackStack()
        }

        ClickUtils.applySingleDebouncing(binding.tvAbout) {
            findNavController().navigate(
                AccountSettingFragmentDirections.actionAccountSettingFragmentToAboutFragment()
            )
        }

        ClickUtils.applySingleDebouncing(binding.tvAccountCancel) {
            findNavController().navigate(
                AccountSettingFragmentDirections.actionAccountSettingFragmentToAccountCancelFragment()
            )
        }

        ClickUtils.applySingleDebouncing(binding.tvLogout) {
            // The title and message are followed by the cancel text, the confirm text and the
            // confirm action. The null cancel action means cancel only dismisses, and false keeps
            // the cancel button visible.
            XPopup.Builder(requireContext())
                .asConfirm(getString(R.string.title_exit),
                    getString(R.string.text_exit),
                    getString(R.string.text_cancel),
                    getString(R.string.text_confirm),
                    { loginViewModel.logout() }, null,false, R.layout.dialog_exit)
                .show() // 调用方法后返回有一个Popup对象
        }


    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAccountSettingBinding  = FragmentAccountSettingBinding.inflate(inflater)

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            titleBar(binding.commonTitle.root)
            init()
        }
    }

    override fun initObserver() {
        super.initObserver()
        // A false result leaves the user on this screen with the session untouched; only true
        // clears the local account and restarts the app.
        loginViewModel.logoutResult.observe(this){
            if (it){
                AccountHelper.logout()
                AppUtils.relaunchApp()
            }
        }
    }
}
