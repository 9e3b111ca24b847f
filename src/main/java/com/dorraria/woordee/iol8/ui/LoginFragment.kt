/*
 * Runs a login screen with two modes: phone number with a texted code, or account with password,
 * switched by tvMode and the title bar's back button. The "get code" and login buttons check the
 * input, then record the pending action in action and isGetAction. The action needs a token from
 * the page loaded in vWeb before it can go on. When aLiToken is empty, refreshToken asks the page
 * for one, and either its callback or NativeApis.postMessage resumes the recorded action.
 * Observers on LoginViewModel drive the code countdown, the code colour, the signing popup and
 * navigation to the main screen. Pausing while hasSign is false logs the account out.
 */
package com.dorraria.woordee.iol8.ui

import android.os.Bundle
import android.text.Editable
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
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.base.BaseFragment
import com.dorraria.woordee.iol8.common.helper.AccountHelper
import com.dorraria.woordee.iol8.databinding.FragmentLoginBinding
import com.dorraria.woordee.iol8.popup.RegisterErrorPopup
import com.dorraria.woordee.iol8.popup.SigningPopup
import com.dorraria.woordee.iol8.utils.MyToastUtil
import com.dorraria.woordee.iol8.utils.setInvisible
import com.dorraria.woordee.iol8.viewmodel.LoginViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginFragment : BaseFragment<FragmentLoginBinding>() {

    /**
     * The view model is scoped to this fragment, so its LiveData outlives view recreation only as
     * long as the fragment does.
     */
    private val loginViewModel by viewModels<LoginViewModel>()

    private var mode = Mode.PHONE
    /**
     * Becomes true once the first countdown starts and never goes back, so codes typed before any
     * send are not checked with the server.
     */
    private var hasSendCode = false
    private var hasSign = false
    private var phoneStr = ""
    /**
     * Holds the code the server last accepted for phoneStr; empty means no verified code, which
     * blocks phone login.
     */
    private var codeStr = ""
    private var accountStr = ""
    private var passwordStr = ""

    /**
     * The action and isGetAction are kept so a token that arrives later, through either callback,
     * knows what to resume; isGetAction stays false until a button is tapped.
     */
    private var action = MyAction.ACCOUNT_LOGIN
    private var isGetAction = false
    /**
     * The token that sendCode and accountLogin need; commit and the "get code" button fetch it
     * first when empty.
     */
    private var aLiToken = ""

    private enum class Mode {
        PHONE, ACCOUNT
    }

    private enum class MyAction {
        GET_CODE, ACCOUNT_LOGIN
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            // Back returns to phone mode rather than leaving the screen, and loadMode shows the
            // title bar only in account mode.
            ClickUtils.applySingleDebouncing(commonTitle.ivBack) {
                mode = Mode.PHONE
                loadMode()
            }

            ClickUtils.applySingleDebouncing(tvMode) {
                when (mode) {
                    Mode.PHONE -> {
                        mode = Mode.ACCOUNT
                        loadMode()
                    }
                    // In account mode tvMode reads text_register and opens RegisterErrorPopup
                    // instead of switching back.
                    Mode.ACCOUNT -> {
                        XPopup.Builder(requireContext())
                            .asCustom(RegisterErrorPopup(requireContext()))
                            .show()
                    }
                }
            }

            ClickUtils.applySingleDebouncing(tvGetCode) {
                action = MyAction.GET_CODE
                isGetAction = true

                phoneStr = edPhone.text.toString()
                if (phoneStr.isEmpty()) {
                    MyToastUtil.showError(getString(R.string.hint_input_phone))
                    edPhone.requestFocus()
                    return@applySingleDebouncing
                }
                if (!RegexUtils.isMobileSimple(phoneStr)) {
                    MyToastUtil.showError(getString(R.string.hint_input_right_phone))
                    edPhone.requestFocus()
                    return@applySingleDebouncing
                }

                // Without a token the send is deferred: refreshToken's callback or postMessage
                // calls sendCode once a token arrives, using the phoneStr saved above.
                if (aLiToken.isEmpty()) {
                    refreshToken()
                } else {
                    loginViewModel.sendCode(phoneStr, aLiToken)
                }
            }

            edCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // The server check runs only for a 4-character code after a send, and only if
                    // it differs from the accepted code. For example, if "1234" was accepted and
                    // is retyped, the check is skipped and the text goes back to the neutral
                    // colour.
                    if (!hasSendCode || s.toString().length != 4 || codeStr == s.toString()) {
                        edCode.setTextColor(ColorUtils.getColor(R.color.color_3f5770))
                        return
                    }
                    loginViewModel.checkCode(phoneStr, s.toString())
                }
            })

            ClickUtils.applySingleDebouncing(btnLogin) {
                action = MyAction.ACCOUNT_LOGIN
                isGetAction = true

                // A code checked for another number does not count for this one.
                if (edPhone.text.toString() != phoneStr) codeStr = ""
                phoneStr = edPhone.text.toString()
                accountStr = edAccount.text.toString()
                passwordStr = edPassword.text.toString()

                when (mode) {
                    Mode.PHONE -> {
                        if (phoneStr.isEmpty()) {
                            MyToastUtil.showError(getString(R.string.hint_input_phone))
                            edPhone.requestFocus()
                            return@applySingleDebouncing
                        }
                        if (!RegexUtils.isMobileSimple(phoneStr)) {
                            MyToastUtil.showError(getString(R.string.hint_input_right_phone))
                            edPhone.requestFocus()
                            return@applySingleDebouncing
                        }
                        // An empty field and a typed but unverified code get different messages;
                        // the second case means checkCodeResult never stored it in codeStr.
                        if (edCode.text.toString().isEmpty()) {
                            MyToastUtil.showError(getString(R.string.hint_input_code))
                            edCode.requestFocus()
                            return@applySingleDebouncing
                        }
                        if (codeStr.isEmpty()) {
                            MyToastUtil.showError(getString(R.string.hint_input_right_code))
                            edCode.requestFocus()
                            return@applySingleDebouncing
                        }
                    }
                    Mode.ACCOUNT -> {
                        if (accountStr.isEmpty()) {
                            MyToastUtil.showError(getString(R.string.hint_input_account))
                            edAccount.requestFocus()
                            return@applySingleDebouncing
                        }
                        if (passwordStr.isEmpty()) {
                            MyToastUtil.showError(getString(R.string.hint_input_pwd))
                            edPassword.requestFocus()
                            return@applySingleDebouncing
                        }
                    }
                }

                // The agreement box is checked only after the field checks pass, so a field error
                // is reported first.
                if (!cbAgree.isChecked) {
                    MyToastUtil.showTip(getString(R.string.tip_login))
                    return@applySingleDebouncing
                }

                // Login goes through commit so that a missing token is fetched first.
                commit()
            }

            ClickUtils.applySingleDebouncing(tvAgree) {
                findNavController().navigate(
                    LoginFragmentDirections.actionGlobalWebFragment("https://open.vendor.example/app/common/agreement")
                )
            }

            // JavaScript must be on for the bridge page to run and to call jsFunc.postMessage,
            // which maps to NativeApis.
            vWeb.settings.javaScriptEnabled = true
            vWeb.addJavascriptInterface(NativeApis(), "jsFunc")
        }

        // Applies the starting phone mode to the views before any click.
        loadMode()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentLoginBinding.inflate(inflater)

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            titleBar(binding.commonTitle.root)
            init()
        }
    }

    private fun loadMode() {
        binding.apply {
            // Each group is hidden in the other mode, so only one set of inputs shows at a time.
            gpPhone.setInvisible(mode == Mode.ACCOUNT)
            gpAccount.setInvisible(mode == Mode.PHONE)
            commonTitle.root.setInvisible(mode == Mode.PHONE)

            commonTitle.tvTitle.text = getString(R.string.text_login_pwd)
            tvMode.text =
                getString(if (mode == Mode.ACCOUNT) R.string.text_register else R.string.text_login_pwd)
        }
    }

    override fun loadData() {
        super.loadData()
        // Loading the bridge page is what lets tokens arrive through postMessage, and it is the
        // page whose refreshToken() script refreshToken calls.
        binding.vWeb.loadUrl("https://open.vendor.example/app/common/bridge")
    }

    override fun initObserver() {
        super.initObserver()

        loginViewModel.apply {
            apiLoading.observe(this@LoginFragment) {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }

            timeData.observe(this@LoginFragment) {
                // Setting this before the countdown lets codes typed from now on be checked.
                hasSendCode = true
                // Countdown on the "get code" button, one step per second
                lifecycleScope.launch {
                    // Each tick waits one second first. With it = 60, the button reads 59 after
                    // one second, counts down to 1, and at i = 60 is re-enabled with the send
                    // text.
                    for (i in 1..it) {
                        delay(1000)
                        if (i == it) {
                            binding.tvGetCode.isEnabled = true
                            binding.tvGetCode.text = getString(R.string.text_send_code)
                        } else {
                            binding.tvGetCode.isEnabled = false
                            binding.tvGetCode.text =
                                getString(R.string.text_code_countdown, it - i)
                        }
                    }
                }
            }

            checkCodeResult.observe(this@LoginFragment) {
                binding.edCode.setTextColor(ColorUtils.getColor(if (it) R.color.title_blue else R.color.color_ed7266))
                // The code is read from the field when the result arrives, and stored only if it
                // was accepted, which is what the phone-mode check on codeStr relies on.
                codeStr = if (it) binding.edCode.text.toString() else ""
            }

            loginData.observe(this@LoginFragment) {
                // needsign equal to 0 counts as already signed. hasSign is set before navigating,
                // so the onPause that follows does not log out.
                hasSign = it.user_info.needsign == 0
                if (hasSign) {
                    findNavController().navigate(
                        LoginFragmentDirections.actionLoginFragmentToMainFragment()
                    )
                } else {
                    val sign = it.user_info.sign
                    // With signing needed but no sign value, no popup is shown and the user stays
                    // on this screen, unsigned.
                    if (sign == null) {
                        return@observe
                    }

                    XPopup.Builder(requireContext())
                        .asCustom(SigningPopup(requireContext()) { loginViewModel.sign(sign) })
                        .show()

                }
            }

            signResult.observe(this@LoginFragment) {
                // A failed signing leaves hasSign false, so leaving the screen will still log out.
                hasSign = it
                if (!it) return@observe

                findNavController().navigate(
                    LoginFragmentDirections.actionLoginFragmentToMainFragment()
                )
            }
        }
    }

    // Called from the page loaded in vWeb to hand over the verification token
    inner class NativeApis {
        @JavascriptInterface
        fun postMessage(msg: String) {
            // This runs on a WebView binder thread rather than the main thread, so the token, the
            // view model and the views are handled on the main thread.
            lifecycleScope.launch {
                aLiToken = JsonUtils.getString(msg, "token")
                LogUtils.d("Bridge", "ALiToken: ${if (aLiToken.isEmpty()) "empty" else "received"}")

                // An empty token asks the page again. A token that arrives with no tapped action,
                // for example on page load, is only stored for later.
                if (aLiToken.isEmpty()) {
                    refreshToken()
                } else if (isGetAction) {
                    when (action) {
                        MyAction.GET_CODE -> loginViewModel.sendCode(phoneStr, aLiToken)
                        MyAction.ACCOUNT_LOGIN -> commit()
                    }
                }
            }
        }
    }

    private fun refreshToken() {
        binding.vWeb.evaluateJavascript("javascript:refreshToken()") {
            // evaluateJavascript returns the result as a JSON value, so a string comes back
            // wrapped in quotes, which are stripped here; a page that returns nothing gives null,
            // which is no token.
            aLiToken = it.replace("\"", "").takeIf { token -> token != "null" }.orEmpty()
            LogUtils.d("Evaluate", "ALiToken: ${if (aLiToken.isEmpty()) "empty" else "received"}")

            // Unlike postMessage, an empty token is not retried here, and the pending action waits
            // for a token from the page.
            if (isGetAction && aLiToken.isNotEmpty()) {
                when (action) {
                    MyAction.GET_CODE -> loginViewModel.sendCode(phoneStr, aLiToken)
                    MyAction.ACCOUNT_LOGIN -> commit()
                }
            }
        }
    }

    /**
     * Both modes wait for a token here, though codeLogin is not passed it; refreshToken's callback
     * calls back into commit once the token is there.
     */
    private fun commit() {
        if (aLiToken.isEmpty()) {
            refreshToken()
        } else {
            login()
        }
    }

    private fun login() {
        loginViewModel.apply {
            when (mode) {
                // Phone login uses codeStr, the server-accepted code, rather than the raw field
                // text.
                Mode.PHONE -> codeLogin(phoneStr, codeStr)
                Mode.ACCOUNT -> accountLogin(accountStr, passwordStr, aLiToken)
            }
        }
    }

    override fun onPause() {
        // Runs on any pause, including backgrounding and navigation, so leaving before signing
        // finishes undoes the login; the sign paths set hasSign before they navigate away.
        if (!hasSign) AccountHelper.logout()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is torn down with the fragment to release the page and its jsFunc bridge.
        binding.vWeb.destroy()
    }
}
