/*
 * Home screen that lets a signed-in user pick a document and passes it to the place-order screen.
 * The document comes either from the system picker (the upload button) or from another app's
 * ACTION_VIEW intent (handled in onResume). Both paths first check the STORAGE permission, and on
 * API 30 and up also all-files access through the settings screen. Both then call
 * userViewModel.getUserInfo(), and the updateUserInfo observer picks the path. isOtherOpen is set
 * by intentFile and reset by clearIntentData, and it tells the observer whether to read the
 * activity intent's data or launch the picker.
 */
package com.dorraria.woordee.iol8.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.PermissionUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.base.BaseFragment
import com.dorraria.woordee.iol8.common.Constants
import com.dorraria.woordee.iol8.common.helper.AccountHelper
import com.dorraria.woordee.iol8.common.helper.EMASTrackHelper
import com.dorraria.woordee.iol8.common.helper.database.RecordDBHelper
import com.dorraria.woordee.iol8.common.helper.img.ImageLoader
import com.dorraria.woordee.iol8.databinding.FragmentMainBinding
import com.dorraria.woordee.iol8.utils.MyToastUtil
import com.dorraria.woordee.iol8.utils.MyUtils
import com.dorraria.woordee.iol8.utils.isCompress
import com.dorraria.woordee.iol8.viewmodel.SystemViewModel
import com.dorraria.woordee.iol8.viewmodel.UserViewModel

class MainFragment : BaseFragment<FragmentMainBinding>() {
    /**
     * True only between intentFile and clearIntentData. While it is true, the next user-info
     * emission consumes the activity intent's Uri instead of opening the picker.
     */
    private var isOtherOpen = false
    /**
     * OpenDocument launcher. It takes an array of MIME types, and its result is null when the user
     * backs out of the picker.
     */
    private lateinit var fileTask: ActivityResultLauncher<Array<String>>
    private lateinit var settingTask: ActivityResultLauncher<Intent>

    private val userViewModel: UserViewModel by viewModels()
    private val systemViewModel: SystemViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // Null means the picker was cancelled, so nothing happens. Archive files are not checked
        // here; for users with is_first_dot they are kept out only by the MIME list passed to
        // launch.
        fileTask = registerForActivityResult(ActivityResultContracts.OpenDocument()) {
            if (it != null) {
                val file = MyUtils.myUri2File(it)
                findNavController().navigate(MainFragmentDirections.actionMainFragmentToPlaceOrderFragment(file))
            }
        }
        settingTask = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // On return from the all-files settings screen, a file from another app goes on in
            // onResume once access was granted, and is dropped when it was not, so that settings do
            // not open again on every resume; the upload button's flow goes on to the picker.
            if (requireActivity().intent.action == Intent.ACTION_VIEW) {
                // isExternalStorageManager exists only from API 30. This callback is reached only
                // through the two settingTask.launch calls, and both sit behind an SDK_INT >= 30
                // check.
                if (!Environment.isExternalStorageManager()) requireActivity().intent.action = null
            } else if (Environment.isExternalStorageManager()) {
                userViewModel.getUserInfo()
            }
        }

        binding.apply {
            // Debouncing drops rapid repeat taps, so a double tap does not fire a second navigate
            // call from the same destination.
            ClickUtils.applySingleDebouncing(ivAvatar) {
                findNavController().navigate(MainFragmentDirections.actionMainFragmentToPersonFragment())
            }

            ClickUtils.applySingleDebouncing(btnUploadFile) {
                EMASTrackHelper.trackPlaceAnOrderClick()
                // "STORAGE" is a PermissionUtils permission-group name. Of the callback's results
                // only isAllGranted is read; the granted and denied lists are ignored.
                PermissionUtils
                    .permission("STORAGE")
                    .callback { isAllGranted: Boolean, granted: List<String>, deniedForever: List<String>, denied: List<String> ->
                        if (isAllGranted) {
                            // Below API 30 the runtime STORAGE grant is enough. From 30 on,
                            // all-files access is requested as well, and the settings result
                            // goes on to the picker through settingTask.
                            if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
                                val intent = Intent(
                                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                                    Uri.parse("package:" + AppUtils.getAppPackageName())
                                )
                                settingTask.launch(intent)
                            } else {
                                // The permissions are already enough here, so this goes straight
                                // to the user-info request. Because isOtherOpen is false, the
                                // observer then launches the picker.
                                userViewModel.getUserInfo()
                            }
                        } else {
                            // Denied path: a confirm dialog with the dialog_exit layout. Its
                            // confirm action sends the user to this app's system details page to
                            // grant storage by hand.
                            XPopup.Builder(requireContext()).asConfirm(
                                getString(R.string.title_permission),
                                getString(R.string.text_permission_storage),
                                getString(R.string.text_cancel),
                                getString(R.string.text_confirm_1),
                                {
                                    AppUtils.launchAppDetailsSettings()
                                },
                                null,
                                false,
                                R.layout.dialog_exit
                            ).show()
                            // Records the denial as an "exception"/"no_authority" exposure event
                            // tagged with desc=storage, through the fragment's lifecycleScope.
                            RecordDBHelper.saveToDB(
                                lifecycleScope,
                                "exception",
                                "order",
                                "",
                                "no_authority",
                                "exposure",
                                mapOf("desc" to "storage")
                            )
                        }
                    }.request()
                // request() returns before the callback runs, so this click event is recorded on
                // every tap, whatever the permission outcome.
                RecordDBHelper.saveToDB(
                    lifecycleScope,
                    "iol_order",
                    "order",
                    "",
                    "upload_file_click",
                    "click"
                )
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentMainBinding.inflate(inflater)

    /**
     * titleBar pads vTitle by the status-bar height, so the title sits below the status bar in
     * immersive mode.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            titleBar(binding.vTitle)
        }.init()
    }

    override fun onResume() {
        super.onResume()
        // The activity's intent is shared state. An ACTION_VIEW action means another app asked
        // this app to open a file, and it stays set until clearIntentData or the settingTask
        // callback clears it.
        val action = requireActivity().intent.action
        // onResume runs again after every return, including from settings and the picker. The
        // ACTION_VIEW check therefore repeats until the action is cleared.
        if (action == Intent.ACTION_VIEW) {
            PermissionUtils
                .permission("STORAGE")
                .callback { isAllGranted: Boolean, granted: List<String>, deniedForever: List<String>, denied: List<String> ->
                    if (isAllGranted) {
                        // Example: on API 33 without all-files access, settings open and onPause
                        // runs. isOtherOpen is still false, so the intent survives. When the user
                        // returns with access granted, onResume sees ACTION_VIEW again and reaches
                        // intentFile.
                        if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
                            val intent = Intent(
                                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                                Uri.parse("package:" + AppUtils.getAppPackageName())
                            )
                            settingTask.launch(intent)
                        } else {
                            // Only here, with every permission in place, is the intent treated as
                            // a file to consume.
                            intentFile()
                        }
                    } else {
                        XPopup.Builder(requireContext()).asConfirm(
                            getString(R.string.title_permission),
                            getString(R.string.text_permission_storage),
                            getString(R.string.text_cancel),
                            getString(R.string.text_confirm_1),
                            {
                                AppUtils.launchAppDetailsSettings()
                            },
                            null,
                            false,
                            R.layout.dialog_exit
                        ).show()
                        RecordDBHelper.saveToDB(
                            lifecycleScope,
                            "exception",
                            "order",
                            "",
                            "no_authority",
                            "exposure",
                            mapOf("desc" to "storage")
                        )
                    }
                }.request()
        }
    }

    private fun intentFile() {
        // The flag must be set before the request, so the observer takes the intent branch when
        // the user info arrives.
        isOtherOpen = true
        userViewModel.getUserInfo()
    }

    override fun onPause() {
        super.onPause()
        // On pause, the intent is dropped only if an external open was already under way
        // (isOtherOpen). A pending settings round-trip leaves it intact.
        clearIntentData()
    }

    override fun loadData() {
        super.loadData()

        // With no cached user, neither the avatar nor the order config is loaded.
        AccountHelper.userInfo?.let {
            ImageLoader.load(binding.ivAvatar, it.avatar)
            systemViewModel.getOrderConfig(it.company_id)
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Observed with the fragment as lifecycle owner, so events arrive only while it is active.
        // Code 10003 clears the account and restarts the app.
        LiveEventBus.get(Constants.SERVER_CODE, Int::class.java).observe(this) {
            if (it != null && it == 10003) {
                AccountHelper.logout()
                AppUtils.relaunchApp()
            }
        }
        // Each emission starts exactly one action: either navigating with the intent's file or
        // launching the picker. The path depends on is_first_dot and isOtherOpen.
        userViewModel.updateUserInfo.observe(this) { user ->
            // While is_first_dot is set, archive files are not accepted
            if (user.is_first_dot) {
                if (isOtherOpen) {
                    // An ACTION_VIEW intent without data skips navigation, but the intent is still
                    // cleared below.
                    requireActivity().intent.data?.let {
                        MyUtils.myUri2File(it).let { file ->
                            if (file.isCompress) {
                                MyToastUtil.showNormalTip(getString(R.string.tip_no_support))
                            } else {
                                findNavController().navigate(
                                    MainFragmentDirections.actionMainFragmentToPlaceOrderFragment(
                                        file
                                    )
                                )
                            }
                        }
                    }
                    // Clearing after navigation keeps onResume from handling the same external
                    // file again when the user comes back from the order screen.
                    clearIntentData()
                } else {
                    // Restricted list with images, Word, Excel, PowerPoint and PDF only, so
                    // archives cannot be picked.
                    fileTask.launch(
                        arrayOf(
                            Constants.DATA_IMAGE,
                            Constants.DATA_TYPE_WORD,
                            Constants.DATA_TYPE_DOCX,
                            Constants.DATA_TYPE_EXCEL,
                            Constants.DATA_TYPE_XLSX,
                            Constants.DATA_TYPE_PPT,
                            Constants.DATA_TYPE_PPTX,
                            Constants.DATA_TYPE_PDF
                        )
                    )
                }
            } else {
                if (isOtherOpen) {
                    requireActivity().intent.data?.let {
                        MyUtils.myUri2File(it).let { file ->
                            findNavController().navigate(
                                MainFragmentDirections.actionMainFragmentToPlaceOrderFragment(
                                    file
                                )
                            )
                        }
                    }
                    clearIntentData()
                } else {
                    // Same list plus the RAR, ZIP and octet-stream types, because archives are
                    // allowed when is_first_dot is false.
                    fileTask.launch(
                        arrayOf(
                            Constants.DATA_IMAGE,
                            Constants.DATA_TYPE_WORD,
                            Constants.DATA_TYPE_DOCX,
                            Constants.DATA_TYPE_EXCEL,
                            Constants.DATA_TYPE_XLSX,
                            Constants.DATA_TYPE_PPT,
                            Constants.DATA_TYPE_PPTX,
                            Constants.DATA_TYPE_PDF,
                            Constants.DATA_TYPE_RAR,
                            Constants.DATA_TYPE_RAR_COMPRESSED,
                            Constants.DATA_TYPE_OCTET_STREAM,
                            Constants.DATA_TYPE_ZIP,
                            Constants.DATA_TYPE_ZIP_COMPRESSED,
                            Constants.DATA_TYPE_MULTIPART_ZIP
                        )
                    )
                }
            }
        }
    }

    /**
     * Resetting the intent and the flag together keeps onResume from treating the same
     * ACTION_VIEW intent as a new file each time the fragment comes back. Nothing happens unless
     * isOtherOpen was set, so a picker flow is left alone.
     */
    private fun clearIntentData() {
        // Example: if the picker opens with isOtherOpen false, onPause leaves the intent
        // untouched, because an ACTION_VIEW intent may still be waiting for its settings result.
        if (isOtherOpen) {
            requireActivity().intent.data = null
            requireActivity().intent.action = null
            isOtherOpen = false
        }
    }
}
