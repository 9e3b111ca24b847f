/*
 * Shows an about screen with a blue title bar, the app version, and rows that either dial a listed
 * phone number or open the official site in a web screen. initView wires the debounced clicks,
 * initImmersionBar fits the title bar under the status bar, and loadData fills in the version
 * text; BaseFragment drives all three. A dial tap goes through callServer, which asks for the call
 * permission first. It then places the call, or, if the permission is denied, offers the app
 * settings page and writes a record through RecordDBHelper.
 */
package com.dorraria.woordee.iol8.ui

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.PhoneUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.base.BaseFragment
import com.dorraria.woordee.iol8.common.helper.database.RecordDBHelper
import com.dorraria.woordee.iol8.databinding.FragmentAboutBinding

class AboutFragment : BaseFragment<FragmentAboutBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        binding.commonTitle.root.setBackgroundColor(ColorUtils.getColor(R.color.title_blue))
        binding.commonTitle.tvTitle.text = getString(R.string.text_about_us)
        // Single debouncing ignores rapid repeat taps, so one tap pops the back stack only once.
        ClickUtils.applySingleDebouncing(binding.commonTitle.ivBack) {
            findNavController().popBackStack()
        }
        ClickUtils.applySingleDebouncing(binding.clCompany) {
            callServer(binding.tvServicePhone)
        }
        ClickUtils.applySingleDebouncing(binding.clBusinessCooperation) {
            callServer(binding.tvBusinessCooperation)
        }
        ClickUtils.applySingleDebouncing(binding.clBusinessProcess) {
            callServer(binding.tvBusinessProcess)
        }
        ClickUtils.applySingleDebouncing(binding.tvOfficialWeb) {
            // substring(5) drops the first five characters of the shown label and passes the rest
            // as the web screen argument; the label must hold at least five characters or
            // substring throws.
            findNavController().navigate(
                AboutFragmentDirections.actionGlobalWebFragment(
                binding.tvOfficialWeb.text.toString().substring(5)
            ))
        }
    }

    /**
     * The number is read from the given TextView at the moment permission is granted, so each row
     * dials whatever its label currently shows.
     */
    private fun callServer(textView: TextView) {
        PermissionUtils.permission(Manifest.permission.CALL_PHONE)
            .callback { isAllGranted, _, _, _ ->
                if (isAllGranted) {
                    // Only digits are kept, so a shown "(12) 34-56" dials "123456".
                    PhoneUtils.call(textView.text.filter { it.isDigit() }.toString())
                } else {
                    // On denial the user is offered the app details settings, where the permission
                    // can be granted by hand; cancel only closes the dialog because its action is
                    // null.
                    XPopup.Builder(requireContext())
                        .asConfirm(
                            getString(R.string.title_permission),
                            getString(R.string.text_permission_call),
                            getString(R.string.text_cancel),
                            getString(R.string.text_confirm_1),
                            { AppUtils.launchAppDetailsSettings() }, null, false, R.layout.dialog_exit
                        )
                        .show() // 调用方法后返回有一个Popup对象
                    //exception|order|||no_authority|exposure
                    RecordDBHelper.saveToDB(
                        lifecycleScope,
                        "exception", "order", "", "no_authority", "exposure", mapOf("desc" to "call_phone")
                    )
                }
            }.request()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAboutBinding = FragmentAboutBinding.inflate(inflater)

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            titleBar(binding.commonTitle.root)
            init()
        }
    }

    override fun loadData() {
        super.loadData()
        // Builds the left_version text followed by "v" and the version name, so a version name of
        // "2.3.1" shows as that label plus "v2.3.1".
        binding.tvVersion.text = getString(R.string.left_version).plus("v").plus( AppUtils.getAppVersionName())
    }

}
