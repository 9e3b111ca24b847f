/*
 * Runs a two-step account-cancellation screen. The user first proves who they are, then accepts
 * the cancellation terms. loadData chooses phone mode when the stored mobile number has 11
 * characters, and account mode otherwise, so one input field serves as either an SMS code or a
 * password. In phone mode, sending a code needs a token from a hidden WebView page. A tap asks the
 * page for it through refreshToken, and the page answers through the jsFunc bridge. LoginViewModel
 * reports its results through LiveData observers, which unlock the next button, swap to the terms
 * layout and finally open the result screen.
 */
package com.dorraria.woordee.iol8.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.base.BaseFragment
import com.dorraria.woordee.iol8.common.helper.AccountHelper
import com.dorraria.woordee.iol8.databinding.FragmentAccountCancelBinding
import com.dorraria.woordee.iol8.utils.MyToastUtil
import com.dorraria.woordee.iol8.utils.setGone
import com.dorraria.woordee.iol8.utils.setInvisible
import com.dorraria.woordee.iol8.viewmodel.LoginViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AccountCancelFragment : BaseFragment<FragmentAccountCancelBinding>() {
    private val loginViewModel by viewModels<LoginViewModel>()
    /**
     * Stays PHONE if AccountHelper.userInfo is null, because loadData only reassigns it when user
     * info exists.
     */
    private var mode = Mode.PHONE
    /**
     * Empty means no token yet. Only NativeApis.postMessage fills it, and once set it is reused
     * for every later code request.
     */
    private var aLiToken = ""
    /**
     * Set on the first get-code tap so the bridge callback sends a code only after the user has
     * asked for one.
     */
    private var isGetAction = false
    /**
     * Becomes true when timeData first emits. Until then, typing four digits does not call
     * checkCode.
     */
    private var hasSendCode = false
    /**
     * Filled only when checkCodeResult reports success. The next button in phone mode treats an
     * empty value as an unverified code.
     */
    private var edCodeStr = ""
    private var phoneStr = ""
    private var accountStr = ""
    private var pwdStr = ""

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentAccountCancelBinding {
        return FragmentAccountCancelBinding.inflate(inflater)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            titleBar(binding.commonTitle.root)
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.commonTitle.root.setBackgroundColor(ColorUtils.getColor(R.color.title_blue))
        binding.commonTitle.tvTitle.text = getString(R.string.title_cancel_account_request)
        ClickUtils.applySingleDebouncing(binding.commonTitle.ivBack) {
            findNavController().popBackStack()
        }

        // With no token yet, the code is sent later from postMessage rather than here.
        ClickUtils.applySingleDebouncing(binding.layoutCheckUser.tvGetCode) {
            isGetAction = true
            if (aLiToken.isEmpty()) {
                refreshToken()
            } else {
                loginViewModel.sendCode(phoneStr, aLiToken, "cancel_account")
            }
        }
        binding.layoutCheckUser.edCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                when (mode) {
                    Mode.PHONE -> {
                        // Four matches the LengthFilter(4) set in phone mode. Reaching four digits
                        // again after an edit triggers another check.
                        if (hasSendCode && s.toString().length == 4) {
                            loginViewModel.checkCode(phoneStr, s.toString(), "cancel_account")
                        } else {
                            // Returns the text to the neutral colour after the blue or red verdict
                            // from checkCodeResult.
                            binding.layoutCheckUser.edCode.setTextColor(ColorUtils.getColor(R.color.color_3f5770))
                        }
                    }
                    Mode.ACCOUNT -> {
                        // In account mode the field holds a password, so the button is marked as
                        // ready whenever any text is present.
                        if (s.toString().isNotEmpty()) {
                            binding.layoutCheckUser.btnNext.isSelected = true
                        } else {
                            binding.layoutCheckUser.btnNext.isSelected = false
                        }
                    }
                }
            }
        })
        ClickUtils.applySingleDebouncing(binding.layoutCheckUser.btnNext) {
            when (mode) {
                Mode.PHONE -> {
                    // An empty field and a code that was never confirmed each get their own tip.
                    if (binding.layoutCheckUser.edCode.text.toString().isEmpty()) {
                        MyToastUtil.showNormalTip(getString(R.string.hint_input_code))
                    } else {
                        if (edCodeStr.isEmpty()) {
                            MyToastUtil.showNormalTip(getString(R.string.hint_input_right_code))
                        } else {
                            binding.layoutCheckUser.root.setInvisible(true)
                            binding.layoutCancelNote.root.setInvisible(false)
                            KeyboardUtils.hideSoftInput(requireActivity())
                        }
                    }
                }

                Mode.ACCOUNT -> {
                    // The password is read at tap time. Switching to the terms layout is left to
                    // the checkAccountResult observer.
                    pwdStr = binding.layoutCheckUser.edCode.text.toString()
                    if (pwdStr.isEmpty()) {
                        MyToastUtil.showNormalTip(getString(R.string.hint_input_pwd))
                    } else {
                        loginViewModel.checkAccount(accountStr, pwdStr)
                    }
                }
            }
        }

        SpanUtils.with(binding.layoutCancelNote.tvAgree)
            .append(getString(R.string.text_agree1))
            .append(getString(R.string.text_agree_service))
            .setClickSpan(ColorUtils.getColor(R.color.title_blue), false) {
                findNavController().navigate(
                    AccountCancelFragmentDirections.actionGlobalWebFragment("https://open.portal.example/app/common/agreement")
                )
            }
            .append(getString(R.string.text_and))
            .append(getString(R.string.text_private_agree))
            .setClickSpan(ColorUtils.getColor(R.color.title_blue), false) {
                findNavController().navigate(
                    AccountCancelFragmentDirections.actionGlobalWebFragment("https://open.portal.example/app/common/privacy")
                )
            }
            .create()
        // Commit can only be pressed while the agreement box is ticked.
        binding.layoutCancelNote.cbAgree.setOnCheckedChangeListener { _, isChecked ->
            binding.layoutCancelNote.btnCommit.isEnabled = isChecked
        }
        ClickUtils.applySingleDebouncing(binding.layoutCancelNote.btnCommit) {
            loginViewModel.cancelAccount()
        }
        // JavaScript must be on so the page can run refreshToken and call back into NativeApis.
        binding.vWeb.settings.javaScriptEnabled = true
        // The page reaches the bridge as jsFunc.postMessage.
        binding.vWeb.addJavascriptInterface(NativeApis(), "jsFunc")
    }

    override fun loadData() {
        super.loadData()
        AccountHelper.userInfo?.let {
            phoneStr = it.mobile
            accountStr = it.user_name
            binding.layoutCheckUser.btnNext.isSelected = false
            // Only an 11-character number counts as a phone; any other length falls back to the
            // user name. For example, 13812345678 is shown as 138****5678, since replaceRange(3,
            // 7) replaces the characters at indices 3 to 6.
            if (phoneStr.isNotEmpty() && phoneStr.length == 11) {
                mode = Mode.PHONE
                binding.layoutCheckUser.tvPhone.text = phoneStr.replaceRange(3, 7, "****")
                binding.layoutCheckUser.tvGetCode.setGone(false)
                binding.layoutCheckUser.edCode.hint = getString(R.string.hint_input_code)
                binding.layoutCheckUser.edCode.inputType = InputType.TYPE_CLASS_NUMBER
                binding.layoutCheckUser.edCode.filters = arrayOf(InputFilter.LengthFilter(4))
            } else {
                mode = Mode.ACCOUNT
                binding.layoutCheckUser.tvPhone.text = accountStr
                binding.layoutCheckUser.tvGetCode.setGone(true)
                binding.layoutCheckUser.edCode.hint = getString(R.string.hint_input_pwd)
                binding.layoutCheckUser.edCode.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.layoutCheckUser.edCode.filters = arrayOf(InputFilter.LengthFilter(20))
            }
        }
        // The bridge page is loaded in both modes. refreshToken only works once this page is
        // loaded.
        binding.vWeb.loadUrl("https://open.portal.example/app/common/bridge")
    }

    override fun initObserver() {
        super.initObserver()
        // The emitted value is the countdown length in seconds. With 60, each one-second tick
        // shows 59 down to 1, and the 60th tick re-enables the button with the send text. With 0
        // the loop body never runs, but hasSendCode is still set.
        loginViewModel.timeData.observe(this) {
            hasSendCode = true
            lifecycleScope.launch {
                for (i in 1..it) {
                    delay(1000)
                    if (i != it) {
                        binding.layoutCheckUser.tvGetCode.isEnabled = false
                        binding.layoutCheckUser.tvGetCode.text =
                            getString(R.string.text_code_countdown, (it - i))
                    } else {
                        binding.layoutCheckUser.tvGetCode.isEnabled = true
                        binding.layoutCheckUser.tvGetCode.text = getString(R.string.text_send_code)
                    }
                }
            }
        }

        // Blue marks a correct code and red a wrong one. The typed code is kept in edCodeStr only
        // when it is correct.
        loginViewModel.checkCodeResult.observe(this) {
            binding.layoutCheckUser.edCode.setTextColor(
                ColorUtils.getColor(if (it) R.color.title_blue else R.color.color_ed7266)
            )
            binding.layoutCheckUser.btnNext.isSelected = it
            if (it) {
                edCodeStr = binding.layoutCheckUser.edCode.text.toString()
            }
        }

        // A false result leaves the check form showing, and nothing here reports it to the user.
        loginViewModel.checkAccountResult.observe(this) {
            if (it) {
                binding.layoutCheckUser.root.setInvisible(true)
                binding.layoutCancelNote.root.setInvisible(false)
                KeyboardUtils.hideSoftInput(requireActivity())
            }
        }

        // Only a successful cancellation moves on, to the result screen.
        loginViewModel.cancelAccountResult.observe(this) {
            if (it) {
                findNavController().navigate(
                    AccountCancelFragmentDirections.actionAccountCancelFragmentToAccountCancelResultFragment()
                )
            }
        }
    }


    /**
     * The page's refreshToken result is ignored. The token arrives separately through postMessage.
     */
    private fun refreshToken() {
        binding.vWeb.evaluateJavascript("javascript:refreshToken()") {}
    }

    /**
     * Releases the WebView created with this fragment's binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.vWeb.destroy()
    }

    // Bridge called from the web page with the verification token
    inner class NativeApis {
        /**
         * Without this annotation the method is not visible to page scripts on current Android
         * versions.
         */
        @JavascriptInterface
        fun postMessage(msg: String) {
            LogUtils.i("Bridge", "postMessage: $msg")
            // The page calls in on the WebView's bridge thread; the token and the web view are
            // handled on the main thread.
            lifecycleScope.launch {
                // Each message replaces the stored token, so a later message with no usable token
                // clears it.
                aLiToken = JsonUtils.getString(msg, "token")
                LogUtils.i("Bridge", "ALiToken: $aLiToken")
                // An empty token asks the page again, so requests repeat until the page returns
                // one.
                if (aLiToken.isEmpty()) {
                    refreshToken()
                } else {
                    // A token that arrives without a prior get-code tap is only stored, and it is
                    // used on the next tap.
                    if (isGetAction) {
                        loginViewModel.sendCode(phoneStr, aLiToken, "cancel_account")
                    }
                }
            }
        }
    }

    /**
     * PHONE verifies by SMS code and ACCOUNT by user name and password, and the mode decides how
     * the shared input field behaves.
     */
    private enum class Mode {
        PHONE, ACCOUNT
    }
}
