/*
 * Runs the app's launch flow: a consent gate, then a route to login or the main screen. On first
 * launch, loadData builds a consent dialog whose text links to two web pages. onResume and onPause
 * show and hide that dialog, so it stays up until the user chooses. Agreeing starts the analytics
 * and crash-reporting SDKs and then calls applyJump. Without a stored token, applyJump goes to
 * login; otherwise it fetches the user's info, and the observers route the result to the main or
 * login screen.
 */
package com.dorraria.woordee.iol8.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import com.tencent.bugly.crashreport.CrashReport
import com.dorraria.woordee.iol8.BuildConfig
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.base.BaseFragment
import com.dorraria.woordee.iol8.common.helper.AccountHelper
import com.dorraria.woordee.iol8.common.helper.ConfigHelper
import com.dorraria.woordee.iol8.databinding.FragmentSplashBinding
import com.dorraria.woordee.iol8.viewmodel.UserViewModel
import com.umeng.commonsdk.UMConfigure

class SplashFragment : BaseFragment<FragmentSplashBinding>() {

    /**
     * Scoped to this fragment, so the observers in initObserver see the results of the getUserInfo
     * and refreshToken calls made here.
     */
    private val userViewModel: UserViewModel by viewModels()

    /**
     * Stays null once privacy has already been accepted, which makes the onResume and onPause
     * calls do nothing.
     */
    private var popView: ConfirmPopupView? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentSplashBinding {
        return FragmentSplashBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            init()
        }
    }

    override fun loadData() {
        super.loadData()
        // The consent dialog is built only until the user has agreed; after that, launch goes
        // straight to applyJump.
        if (!ConfigHelper.getAgreePrivacy()) {
            val content =
                getString(R.string.text_dialog_privacy_content, getString(R.string.app_name))
            // First 《…》 links to the privacy policy, the last one to the user agreement
            val spannable = SpannableString(content)
            // For "Read 《A》 and 《B》", the privacy span covers indices 5 to 8 and the agreement
            // span 13 to 16. Adding 1 to each end index keeps the closing bracket inside the
            // exclusive end. If the text holds only one pair of brackets, both spans cover the
            // same range.
            val privacyStart = content.indexOfFirst { it == '《' }
            val privacyEnd = content.indexOfFirst { it == '》' } + 1
            val agreementStart = content.indexOfLast { it == '《' }
            val agreementEnd = content.indexOfLast { it == '》' } + 1
            if (privacyStart >= 0 && privacyEnd >= 0) {
                spannable.setSpan(
                    object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            // Link text takes the title colour with no underline, replacing
                            // ClickableSpan's default link styling.
                            ds.color = ColorUtils.getColor(R.color.title_blue)
                            ds.isUnderlineText = false
                        }

                        override fun onClick(widget: View) {
                            findNavController().navigate(
                                SplashFragmentDirections.actionGlobalWebFragment(
                                    "https://docs-portal.example/app/common/privacy"
                                )
                            )
                        }

                    },
                    privacyStart,
                    privacyEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (agreementStart >= 0 && agreementEnd >= 0) {
                spannable.setSpan(
                    object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = ColorUtils.getColor(R.color.title_blue)
                            ds.isUnderlineText = false
                        }

                        override fun onClick(widget: View) {
                            findNavController().navigate(
                                SplashFragmentDirections.actionGlobalWebFragment(
                                    "https://docs-portal.example/app/common/agreement"
                                )
                            )
                        }

                    },
                    agreementStart,
                    agreementEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The dialog can't be dismissed by the back key or by tapping outside, so the user
            // must press agree or disagree, and disagree exits the app. The dialog is only built
            // here; onResume shows it.
            popView = XPopup.Builder(requireContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(
                    getString(R.string.title_dialog_privacy),
                    spannable,
                    getString(R.string.text_dialog_disagree),
                    getString(R.string.text_agree),
                    {
                        ConfigHelper.setAgreePrivacy(true)
                        if (ConfigHelper.getAgreePrivacy()) {
                            // The SDKs start only inside the agree callback, so none of them runs
                            // before consent is recorded.
                            UMConfigure.init(
                                Utils.getApp(),
                                MetaDataUtils.getMetaDataInApp("umengAppKey"),
                                BuildConfig.Channel,
                                UMConfigure.DEVICE_TYPE_PHONE,
                                ""
                            )
                            CrashReport.setDeviceId(Utils.getApp(), DeviceUtils.getAndroidID())
                            CrashReport.setDeviceModel(Utils.getApp(), DeviceUtils.getModel())
                            com.alibaba.sdk.android.man.MANServiceProvider.getService()
                                .getMANAnalytics()
                                .init(Utils.getApp(), requireActivity().applicationContext)
                        }
                        // Runs after the SDK setup, so routing continues in the same callback that
                        // recorded consent.
                        applyJump()
                    },
                    { AppUtils.exitApp() },
                    false, R.layout.dialog_common_confirm
                )
        } else {
            applyJump()
        }
    }

    override fun onResume() {
        super.onResume()
        // Showing the dialog again on each resume brings it back after a link's web page is closed
        // or the app returns from the background.
        popView?.show()
    }

    override fun onPause() {
        super.onPause()
        popView?.dismiss()
    }

    private fun applyJump() {
        // An empty token means nobody is signed in, so no user-info request is made.
        if (AccountHelper.userToken.isEmpty()) {
            findNavController().navigate(
                SplashFragmentDirections.actionSplashFragmentToLoginFragment()
            )
        } else {
            userViewModel.getUserInfo()
        }
    }

    override fun initObserver() {
        super.initObserver()

        // A successful user-info update leads to the main screen. Any error code sends the user to
        // login instead.
        userViewModel.updateUserInfo.observe(this) {
            findNavController().navigate(
                SplashFragmentDirections.actionSplashFragmentToMainFragment()
            )
        }

        userViewModel.updateUserInfoErrorCode.observe(this) {
            findNavController().navigate(
                SplashFragmentDirections.actionSplashFragmentToLoginFragment()
            )
        }

        userViewModel.updateToken.observe(this) {
            // When updateToken emits true, the user info is fetched again; when it emits false,
            // refreshToken is called.
            if (it) {
                userViewModel.getUserInfo()
            } else {
                userViewModel.refreshToken()
            }
        }
    }

}
