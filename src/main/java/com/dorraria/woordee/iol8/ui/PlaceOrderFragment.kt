/*
 * Runs the order-placement screen. It starts from one file passed in the navigation arguments and
 * lets the user add more files, choose source and target languages, a translation standard, a
 * return format, a delivery time and extra requirements, then prices and submits the order.
 * Fragment fields hold the user's choices, and LiveData observers in initObserver write view-model
 * results (uploads, word counts, repetition, discounts, credit, order and pay status) into those
 * fields and views. Submission is a fixed chain: checkOrderContext, then
 * placeOrderViewModel.getUserInfo, then checkBill or the confirm popup, then orderSubmit,
 * createOrder, getPayOrderStatus, and finally payOrder or navigation. Files that other apps open
 * with an ACTION_VIEW intent are added on resume, once storage access is granted.
 */
package com.dorraria.woordee.iol8.ui

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.adapter.PlaceOrderTypeAdapter
import com.dorraria.woordee.iol8.adapter.ReturnFormatAdapter
import com.dorraria.woordee.iol8.adapter.UploadFileAdapter
import com.dorraria.woordee.iol8.base.BaseFragment
import com.dorraria.woordee.iol8.common.Constants
import com.dorraria.woordee.iol8.common.helper.ConfigHelper
import com.dorraria.woordee.iol8.common.helper.ConfigHelper.PlaceOrderTypeEnum
import com.dorraria.woordee.iol8.common.helper.EMASTrackHelper
import com.dorraria.woordee.iol8.common.helper.database.RecordDBHelper
import com.dorraria.woordee.iol8.data.DiscountInfo
import com.dorraria.woordee.iol8.data.FileItem
import com.dorraria.woordee.iol8.data.OrderDetail
import com.dorraria.woordee.iol8.data.PlaceOrderData
import com.dorraria.woordee.iol8.data.RepetitionFile
import com.dorraria.woordee.iol8.data.TranslateReq
import com.dorraria.woordee.iol8.data.order.OrderPayParam
import com.dorraria.woordee.iol8.data.order.PayChannel
import com.dorraria.woordee.iol8.databinding.FragmentPlaceOrderBinding
import com.dorraria.woordee.iol8.enumerate.CreditStatus
import com.dorraria.woordee.iol8.popup.CreditInsufficientPopup
import com.dorraria.woordee.iol8.popup.DatePickPopup
import com.dorraria.woordee.iol8.popup.PlaceOrderPopup
import com.dorraria.woordee.iol8.popup.SelectTranslationNeedsPopup
import com.dorraria.woordee.iol8.popup.ThirdPayPopup
import com.dorraria.woordee.iol8.popup.WheelPickPopup
import com.dorraria.woordee.iol8.utils.MyToastUtil
import com.dorraria.woordee.iol8.utils.MyUtils
import com.dorraria.woordee.iol8.utils.dp
import com.dorraria.woordee.iol8.utils.toFirstDotPrice
import com.dorraria.woordee.iol8.utils.toLangTag
import com.dorraria.woordee.iol8.utils.toPrice
import com.dorraria.woordee.iol8.utils.toRMB
import com.dorraria.woordee.iol8.utils.init
import com.dorraria.woordee.iol8.utils.isCompress
import com.dorraria.woordee.iol8.utils.setGone
import com.dorraria.woordee.iol8.viewmodel.ConfigViewModel
import com.dorraria.woordee.iol8.viewmodel.PlaceOrderViewModel
import com.dorraria.woordee.iol8.viewmodel.UserViewModel
import me.jessyan.autosize.utils.ScreenUtils

// 下单
class PlaceOrderFragment: BaseFragment<FragmentPlaceOrderBinding>() {

    /**
     * Its ossConfig result decides when the first file may upload.
     */
    private val configViewModel:ConfigViewModel by viewModels()

    internal val placeOrderViewModel: PlaceOrderViewModel by viewModels()

    private val userViewModel: UserViewModel by viewModels()

    /**
     * Stays true until the first onPause. onResume checks for a shared file only after that, so
     * the resume right after creation skips the shared-file flow.
     */
    private var isLoad = true

    /**
     * Holds the display text from tvLocalLang, not a tag. Code converts it with toLangTag wherever
     * a tag is sent, and only setLang refreshes it.
     */
    var localLang = ""

    var targetLang = ""

    private var composType = ""

    /**
     * Tag of the selected translation standard, set by loadDiscountConfig. The language pickers
     * compare it with "61" to decide whether the lag_ru entry is offered.
     */
    private var orderType = ""

    var wantTime = ""

    private var notes = ""

    private var remark = ""

    /**
     * Rate string from the latest repetition result. inputWorkNum clears it whenever files or
     * languages change, so a stale rate is never submitted.
     */
    private var repetitive = ""

    /**
     * Price string of the selected standard, as set by loadDiscountConfig. countPay parses it as a
     * Float and divides workload times price by 1000.
     */
    private var unitPrice = "0"

    /**
     * Parsed from etEstimatedWorkload by countPay. Submission is refused while it is zero, and
     * orderSubmit sends it as the order's num.
     */
    private var totalWork = 0

    /**
     * Sum of the positive word counts of all files, computed by inputWorkNum. It feeds the
     * repetition workload formula and the first-order minimum check.
     */
    private var totalWords = 0

    /**
     * Available credit, computed as credit_amount minus amount. For example, 5000 and 1200 give
     * 3800, which is then compared with allPay before a credit order.
     */
    private var creditAmount = 0.0f

    /**
     * Repetition ratio as a fraction. Values of 0.2 or more reduce the estimated workload in the
     * repetitionData observer.
     */
    private var repeatRate = 0.0F

    /**
     * Payable amount after discounts. countPay clamps it at zero, and the checkBill observer
     * compares it with creditAmount.
     */
    private var allPay = 0.0F

    /**
     * Negation of the last checkBill result. It is passed to the payment screen through
     * OrderPayParam.
     */
    var isOverdueCredit = false

    /**
     * Chosen before the confirm popup opens, and also settable from thirdPayPopup. It decides
     * thirdpay "0"/"1" in the order and whether pay status 0 leads to a direct credit payment or
     * to the payment screen.
     */
    var payChannel = PayChannel.CREDIT

    private var couponNum = 0

    /**
     * Set by intentFile so that clearIntentData only removes intent data that intentFile actually
     * consumed.
     */
    private var isOtherOpen = false

    /**
     * Assigned only in the createOrderResult observer. The payStatus, payData and PAY_SUCCESS
     * handlers read it, so they depend on an order having been created first; a lateinit read
     * before that throws.
     */
    private lateinit var currentPlaceOrderDetail: OrderDetail

    /**
     * Records the last ossConfig value. loadData uploads the first file at once when it is already
     * true, and otherwise requests an upload token and lets the observer start the upload.
     */
    private var configInit = false

    /**
     * True from the start of a repetition request until repetitionFinish reports completion. While
     * it is true, checkOrderContext refuses to submit.
     */
    private var repetitionStart = false

    private lateinit var settingTask: ActivityResultLauncher<Intent>

    /**
     * Null until discountData arrives. While it is null, the file pickers do not open and shared
     * files are not added.
     */
    private var discountInfo: DiscountInfo? = null

    private lateinit var placeOrderData: PlaceOrderData

    /**
     * Keeps exactly one selected standard: a click clears every flag, marks the tapped item, then
     * reloads orderType, unitPrice and the discount for that item's tag before logging the choice.
     */
    private val mCriteriaAdapter: PlaceOrderTypeAdapter by lazy {
        PlaceOrderTypeAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                data.forEach {
                    it.select = false
                }
                item.select = true
                notifyDataSetChanged()
                loadDiscountConfig()
                RecordDBHelper.saveToDB(lifecycleScope,
                    "iol_order", "order", "",
                    "choose_standard_tanslate_click", "click",
                    mapOf(
                        "order_type" to item.tag + "-" + item.title
                    ))
            }
        }
    }

    /**
     * The delete icon removes a file and recounts words. inputWorkNum also clears any repetition
     * result, because it described the old file set.
     */
    private val mUpLoadFileAdapter: UploadFileAdapter by lazy {
        UploadFileAdapter().apply {
            addChildClickViewIds(R.id.iv_delete)
            setOnItemChildClickListener { _, _, position ->
                val item = data[position]
                RecordDBHelper.saveToDB(lifecycleScope,"iol_order", "order", "", "file_delete_click", "click", mapOf(
                    "file_id" to (item.key ?: "")
                ))
                // The item is removed before inputWorkNum runs, so the new totals already exclude
                // it.
                removeAt(position)
                inputWorkNum()
            }
        }
    }

    /**
     * Single-choice list like the standard list. Only orderSubmit reads the selected tag, as
     * composType.
     */
    private val mReturnFormatAdapter: ReturnFormatAdapter by lazy {
        ReturnFormatAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                data.forEach {
                    it.select = false
                }
                item.select = true
                notifyDataSetChanged()
                RecordDBHelper.saveToDB(lifecycleScope,"iol_order", "order", "", "compose_type_click", "click", mapOf(
                    "compose_type" to item.tag
                ))
            }
        }
    }

    /**
     * Built once, on first use, with the notes and remark current at that moment. The callback
     * stores the requirements; for a default request the popup stays open until the setDefaultReq
     * observer reports success, otherwise it closes at once.
     */
    internal val needsPopup: SelectTranslationNeedsPopup by lazy {
        SelectTranslationNeedsPopup(requireContext(), TranslateReq(notes, remark)) { isDefault, req ->
            setReq(req)
            if (isDefault) placeOrderViewModel.setDefaultReq(req.req, req.remark) else needsPopup.dismiss()
        }
    }

    /**
     * The chosen time goes both to wantTime, which checkOrderContext requires to be non-empty, and
     * to the label.
     */
    private val expectedTimePopup: DatePickPopup by lazy {
        DatePickPopup(requireContext()) { time ->
            wantTime = time
            binding.tvHintExpectedDeliveryTime.text = time
        }
    }

    /**
     * Writes the chosen text into tvLocalLang first. setLang then reads it back into localLang and
     * rebuilds the standards and prices for the new pair.
     */
    private val localPopup: WheelPickPopup by lazy {
        WheelPickPopup(requireContext(),
            StringUtils.getStringArray(R.array.support_language).toList()) { lang ->
            binding.tvLocalLang.text = lang
            setLang()
        }
    }

    private val targetPopup: WheelPickPopup by lazy {
        WheelPickPopup(requireContext(),
            StringUtils.getStringArray(R.array.support_language).toList()) { lang ->
            binding.tvTargetLang.text = lang
            setLang()
        }
    }

    /**
     * Confirming the popup calls orderSubmit. The updateUserInfo observer sets isCredit before
     * each show.
     */
    private val placeOrderPopup: PlaceOrderPopup by lazy {
        PlaceOrderPopup(requireContext()) {
            orderSubmit()
        }
    }

    /**
     * Its callback only replaces payChannel; the order itself is built later from that field.
     */
    private val thirdPayPopup: ThirdPayPopup by lazy {
        ThirdPayPopup(context = requireContext()) { channel ->
            payChannel = channel
        }
    }

    private val args: PlaceOrderFragmentArgs by navArgs()

    /**
     * intercept is set before super.onCreate, so it already holds true while the base class's
     * onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        intercept = true
        super.onCreate(savedInstanceState)
    }

    /**
     * Records the exit event before leaving this screen by popping the back stack.
     */
    override fun backAction() {
        super.backAction()
        EMASTrackHelper.trackPlaceOrderExit()
        findNavController().popBackStack()
    }

    override fun initObserver() {
        super.initObserver()
        // A successful payment opens the detail screen of the order just created; an unpaid result
        // simply goes back.
        setFragmentResultListener(Constants.PAY_SUCCESS) { _, _ ->
            findNavController().navigate(PlaceOrderFragmentDirections.actionPlaceOrderFragmentToOrderDetailFragment(null, 0, currentPlaceOrderDetail.order_id, null))
        }
        setFragmentResultListener(Constants.UN_PAY) { _, _ ->
            findNavController().popBackStack()
        }

        // The upload runs whether isInit is true or false; configInit only decides whether
        // loadData waits for this result.
        configViewModel.ossConfig.observe(this) { isInit ->
            configInit = isInit
            // Upload tokens must be ready before the first file can upload, so the initial file's
            // upload waits on this config result, unless the user has removed that file meanwhile.
            mUpLoadFileAdapter.getItemOrNull(0)?.let { placeOrderViewModel.uploadFile(localLang.toLangTag, it) }
        }

        // This user-info result comes from loadData. It fills the default requirements into the
        // fields and the popup, computes available credit, and shows the credit group and credit
        // button label only for credit users.
        userViewModel.updateUserInfo.observe(this) {
            it.default_req?.let { req ->
                setReq(req)
                needsPopup.req = req
            }
            creditAmount = it.credit_amount.toFloat() - it.amount.toFloat()
            if (it.credit_status == CreditStatus.CREDIT.value) {
                binding.btnCreditPayment.text = getString(R.string.text_credit_payment)
                binding.gpUserCredit.setGone(false)
                binding.tvUserCredit.text = creditAmount.toString().toRMB
            } else {
                binding.gpUserCredit.setGone(true)
                binding.btnCreditPayment.text = getString(R.string.text_trans_payment)
            }
        }

        placeOrderViewModel.apiLoading.observe(this){
            if (it){
                showLoading()
            }else{
                hideLoading()
            }
        }

        // Progress updates are matched to rows by mUid. An update for a file the user has already
        // deleted finds no index and is dropped.
        placeOrderViewModel.fileItemInfo.observe(this) {
            val index = mUpLoadFileAdapter.data.indexOfLast { p -> p.mUid == it.mUid }
            if (index != -1) {
                mUpLoadFileAdapter.setData(index, it)
            }
        }

        // A finished upload is marked as returned and tagged with the current source language. The
        // row is replaced, and totals are recounted, which also clears the repetition result.
        placeOrderViewModel.uploadResult.observe(this) { file ->
            val index = mUpLoadFileAdapter.data.indexOfLast { it.mUid == file.mUid }
            if (index != -1) {
                file.isBack = true
                file.sourceType = localLang.toLangTag
                mUpLoadFileAdapter.setData(index, file)
                inputWorkNum()
                RecordDBHelper.saveToDB(
                    lifecycleScope,
                    "iol_order", "order", "",
                    "upload_file_and_word_count", "exposure",
                    mapOf(
                        "file_id" to (file.key ?: ""),
                        "source_id" to file.sourceType,
                        "name" to file.name,
                        "ext" to file.ext,
                    )
                )
            }
        }

        // A counting failure still marks the file as returned and tagged, so the row is redrawn
        // and inputWorkNum recomputes the totals from whatever count the item holds.
        placeOrderViewModel.itemWordsCountError.observe(this) { uid ->
            val index = mUpLoadFileAdapter.data.indexOfLast { it.mUid == uid }
            if (index != -1) {
                mUpLoadFileAdapter.getItem(index).isBack = true
                mUpLoadFileAdapter.getItem(index).sourceType = localLang.toLangTag
                mUpLoadFileAdapter.notifyItemChanged(index)
                inputWorkNum()
            }
        }

        // Sets the repetition figures and the estimated workload. For example, totalWords 10000
        // and repeatRate 0.3 give 10000*0.3*0.4 + 10000*0.7 = 8200; a rate below 0.2 keeps 10000.
        // The setText triggers countPay through the TextWatcher.
        placeOrderViewModel.repetitionData.observe(this) {
            binding.tvRepeatRate.text = it.cflFormatStr
            repeatRate = it.cflFormatFloat
            binding.tvRepeatCount.text = it.cfzs
            binding.tvRepeatSentence.text = it.cfjzs
            repetitive = it.rate
            binding.etEstimatedWorkload.setText(
                if (repeatRate >= 0.2f)
                    NumberUtils.format(totalWords * repeatRate * 0.4f + totalWords * (1 - repeatRate), 0)
                else totalWords.toString()
            )
        }

        // A finished check (true) clears repetitionStart, which lets submission through again.
        placeOrderViewModel.repetitionFinish.observe(this) {
            repetitionStart = !it
        }

        // Stores the discount info, which also enables the file pickers. It toggles the
        // first-order group and the coupon tip, then reprices with countPay.
        placeOrderViewModel.discountData.observe(this) {
            discountInfo = it
            binding.gpFirstDot.setGone(!it.is_first_dot)
            binding.tvPlaceOrderTips.setGone(it.coupon_num <= 0)
            couponNum = it.coupon_num
            if (it.coupon_num > 0) {
                binding.tvPlaceOrderTips.text =
                    getString(R.string.tip_preferential_num, it.coupon_num)
            }
            countPay()
        }

        // True means the credit bill allows ordering. A credit user whose creditAmount is below
        // allPay, for example 3800 against 4000, gets the insufficient-credit popup and no order;
        // otherwise credit is chosen. A false result switches to non-credit payment but still lets
        // the user confirm.
        placeOrderViewModel.checkBill.observe(this) {
            isOverdueCredit = !it
            if (it) {
                if (creditAmount < allPay) {
                    XPopup.Builder(requireContext())
                        .asCustom(CreditInsufficientPopup(requireContext()))
                        .show()
                } else {
                    payChannel = PayChannel.CREDIT
                    XPopup.Builder(requireContext())
                        .asCustom(placeOrderPopup)
                        .show()
                }
            } else {
                payChannel = PayChannel.UN_CREDIT
                XPopup.Builder(requireContext())
                    .asCustom(placeOrderPopup)
                    .show()
            }
        }

        // Keeps the created order for the later pay steps and asks for its pay status. It then
        // logs the order; the file list built here is used only for that log.
        placeOrderViewModel.createOrderResult.observe(this){
            LogUtils.d(it)
            currentPlaceOrderDetail = it
            it.order_id?.let {id ->
                placeOrderViewModel.getPayOrderStatus(id)
            }
            val fileList = mUpLoadFileAdapter.data.map { fileItem ->
                fileItem.toRepetitionFile()
            }

            RecordDBHelper.saveToDB(lifecycleScope, "iol_order", "order", "", "create_order_confirm", "click" ,mapOf(
                "thirdpay" to if (payChannel == PayChannel.CREDIT) 0 else 1,
                "source_lan" to (it.source_lan ?: ""),
                "target_lan" to (it.target_lan ?: ""),
                "work_count" to (it.tr_num ?: ""),
                "total_words" to (it.num ?: ""),
                "notes" to it.note_type.value,
                "remark" to (it.remark ?: ""),
                "compos_type" to it.compos_type?.value,
                "repetitive" to (it.repeat_rate ?: ""),
                "file_id_all" to fileList.joinToString(",") { file -> file.file_id }, // 全部file_id
                "isFirstDot" to (it.dot_discount != null && it.dot_discount != 0.0), // 是否首订单
                "creditUserCode" to (payChannel == PayChannel.CREDIT), // 授信免密
                "end_order_time" to it.deadline_time, // 截稿时间
                "project_name" to (it.order_name ?: "") // 项目名称
            ))
        }

        // Status 0 with credit pays straight away through payOrder. Status 0 without credit opens
        // the payment screen with the order total, status 1 opens the order detail, and any other
        // value does nothing.
        placeOrderViewModel.payStatus.observe(this) {
            if (it == 0) {
                if (payChannel == PayChannel.CREDIT) {
                    currentPlaceOrderDetail.order_id?.let { id ->
                        placeOrderViewModel.payOrder(id, payChannel)
                    }
                } else {
                    findNavController().navigate(
                        PlaceOrderFragmentDirections
                            .actionGlobalPaymentMethodFragment(
                                OrderPayParam(
                                    currentPlaceOrderDetail.createtime,
                                    currentPlaceOrderDetail.total_amount.toDouble(),
                                    0.0,
                                    currentPlaceOrderDetail.order_id,
                                    isOverdueCredit
                                )
                            )
                    )
                }
            } else if (it == 1) {
                findNavController().navigate(
                    PlaceOrderFragmentDirections.actionPlaceOrderFragmentToOrderDetailFragment(
                        null, 0, currentPlaceOrderDetail.order_id, null
                    )
                )
            }
        }

        // After a credit payment the order detail opens. Payment results for other channels cause
        // no navigation here.
        placeOrderViewModel.payData.observe(this){
            if (payChannel == PayChannel.CREDIT){
                findNavController().navigate(PlaceOrderFragmentDirections.actionPlaceOrderFragmentToOrderDetailFragment(null, 0, currentPlaceOrderDetail.order_id, null))
            }
        }

        // Closes the requirements popup only when saving the default succeeded; a failure leaves
        // it open.
        placeOrderViewModel.setDefaultReq.observe(this) {
            if (it) {
                needsPopup.dismiss()
            }
        }

        // Second step of submission, started by checkOrderContext. A first-order user needs at
        // least 3000 words when the source tag is zh-CN and 2000 otherwise, counted on totalWords.
        // For example, a zh-CN source with 2500 words shows the tip and stops here.
        placeOrderViewModel.updateUserInfo.observe(this) {
            if (it.is_first_dot &&
                ((localLang.toLangTag == "zh-CN" && totalWords < 3000) ||
                (localLang.toLangTag != "zh-CN" && totalWords < 2000))) {
                MyToastUtil.showNormalTip(getString(R.string.tip_first_dot))
                return@observe
            }

            // Recomputed from this fresh response, so the checkBill comparison uses current
            // credit.
            creditAmount = it.credit_amount.toFloat() - it.amount.toFloat()
            // 授信支付
            placeOrderPopup.isCredit = (it.credit_status == CreditStatus.CREDIT.value)
            // Credit users go through checkBill before the popup. Everyone else is set to
            // non-credit and confirms directly.
            if (it.credit_status == CreditStatus.CREDIT.value) {
                placeOrderViewModel.checkBill()
            } else {
                payChannel = PayChannel.UN_CREDIT
                XPopup.Builder(requireContext())
                    .asCustom(placeOrderPopup)
                    .show()
            }
        }
    }

    /**
     * Registers both activity-result launchers and wires every list, picker and button. The
     * launchers are registered here because initView runs during fragment setup.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // A null Uri means the user cancelled. Each picked file gets the current time in
        // milliseconds as its mUid, the key later used to match upload and count results.
        val uploadContentLaunch = registerForActivityResult(ActivityResultContracts.OpenDocument()) {
            // 拿到路径
            it?.let { uri ->
                val file = MyUtils.myUri2File(uri)
                val item = FileItem(
                    mUid = TimeUtils.getNowMills(),
                    localPath = file.absolutePath,
                    ext = file.extension,
                    name = file.name
                )
                mUpLoadFileAdapter.addData(item)
                placeOrderViewModel.uploadFile(localLang.toLangTag, item)
            }
        }
        // Launched only on Android R and later, where isExternalStorageManager exists. Once access
        // is granted, the file carried by the activity intent is added.
        settingTask = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (Environment.isExternalStorageManager()){
                intentFile()
            } else {
                // Access refused: the shared file is dropped, so settings do not open on every resume.
                requireActivity().intent.action = null
            }
        }
        // The title background changes only when scrollY crosses 10, not on every scroll event.
        var isScroll = false
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 10) {
                if (!isScroll) {
                    binding.commonTitle.root.setBackgroundColor(ColorUtils.getColor(R.color.title_blue))
                    isScroll = true
                }
            } else {
                if (isScroll) {
                    binding.commonTitle.root.setBackgroundColor(ColorUtils.getColor(R.color.common_transparent))
                    isScroll = false
                }
            }
        }
        binding.commonTitle.tvTitle.text = getString(R.string.title_common)
        ClickUtils.applySingleDebouncing(binding.commonTitle.ivBack) {
            backAction()
        }

        (binding.tvLocalLang.layoutParams as ConstraintLayout.LayoutParams)
            .setMargins(0, ScreenUtils.getStatusBarHeight() + 54.dp, 0, 0)

        binding.rvUploadFile.init(
            LinearLayoutManager(requireContext()),
            mUpLoadFileAdapter,
        )
        // The empty view is shown only while no file is listed, and tapping it opens the picker.
        mUpLoadFileAdapter.setEmptyView(R.layout.item_upload_file_empty)
        ClickUtils.applySingleDebouncing(mUpLoadFileAdapter.emptyLayout) {
            // Nothing opens until discountInfo has loaded, but the tap is still logged.
            // First-order users cannot pick archive types; everyone else also gets the RAR, ZIP
            // and octet-stream types.
            if (discountInfo != null) {
                uploadContentLaunch.launch(
                    if (discountInfo!!.is_first_dot) {
                        arrayOf(
                            Constants.DATA_IMAGE,
                            Constants.DATA_TYPE_WORD,
                            Constants.DATA_TYPE_DOCX,
                            Constants.DATA_TYPE_EXCEL,
                            Constants.DATA_TYPE_XLSX,
                            Constants.DATA_TYPE_PPT,
                            Constants.DATA_TYPE_PPTX,
                            Constants.DATA_TYPE_PDF,
                        )
                    } else {
                        arrayOf(
                            Constants.DATA_IMAGE,
                            Constants.DATA_TYPE_WORD,
                            Constants.DATA_TYPE_DOCX,
                            Constants.DATA_TYPE_EXCEL,
                            Constants.DATA_TYPE_XLSX,
                            Constants.DATA_TYPE_PPT,
                            Constants.DATA_TYPE_PPTX,
                            Constants.DATA_TYPE_PDF,
                            Constants.DATA_TYPE_RAR, // 压缩类型
                            Constants.DATA_TYPE_RAR_COMPRESSED,
                            Constants.DATA_TYPE_OCTET_STREAM,
                            Constants.DATA_TYPE_ZIP,
                            Constants.DATA_TYPE_ZIP_COMPRESSED,
                            Constants.DATA_TYPE_MULTIPART_ZIP
                        )
                    }
                )
            }
            RecordDBHelper.saveToDB(lifecycleScope,"iol_order", "order", "", "upload_file_bkg_click", "click")
        }

        ClickUtils.applySingleDebouncing(binding.ivTipEstimatedWorkload) {
            XPopup.Builder(requireContext())
                .asConfirm(
                    null,
                    getString(R.string.tip_estimated_workload),
                    null,
                    getString(R.string.text_dialog_confirm_get),
                    null, null, true, R.layout.dialog_confirm
                )
                .show()
        }

        // Horizontal list with a 10dp left gap on every item except the first.
        binding.rvTranslationCriteria.init(
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false),
            mCriteriaAdapter,
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // 项与项之间留间距
                    if (parent.getChildAdapterPosition(view) != 0) {
                        outRect.left = 10.dp
                    }
                }
            }
        )

        binding.rvRequestReturnFormat.init(
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false),
            mReturnFormatAdapter,
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // 项与项之间留间距
                    if (parent.getChildAdapterPosition(view) != 0) {
                        outRect.left = 10.dp
                    }
                }
            }
        )

        ClickUtils.applySingleDebouncing(binding.tvHintExpectedDeliveryTime) {
            XPopup.Builder(requireContext())
                .asCustom(expectedTimePopup)
                .show()
        }

        ClickUtils.applySingleDebouncing(binding.tvHintTranslationNeeds) {
            XPopup.Builder(requireContext())
                .autoFocusEditText(false)
                .asCustom(needsPopup)
                .show()
        }

        // Unless orderType is "61", the lag_ru entry is removed from the choices. If the current
        // language is not in the list, indexOf gives -1 as the selected position.
        ClickUtils.applySingleDebouncing(binding.tvLocalLang) {
            if (orderType == "61") {
                localPopup.data = (
                    StringUtils.getStringArray(R.array.support_language).toList()
                )
            } else {
                localPopup.data = (
                    StringUtils.getStringArray(R.array.support_language).toList()
                        .filter { it != getString(R.string.lag_ru) })
            }
            localPopup.selectPosition = (localPopup.data.indexOf(localLang))
            XPopup.Builder(requireContext())
                .asCustom(localPopup)
                .show()
        }

        ClickUtils.applySingleDebouncing(binding.tvTargetLang) {
            if (orderType == "61") {
                targetPopup.data = (
                    StringUtils.getStringArray(R.array.support_language).toList()
                )
            } else {
                targetPopup.data = (
                    StringUtils.getStringArray(R.array.support_language).toList()
                        .filter { it != getString(R.string.lag_ru) })
            }
            targetPopup.selectPosition = (targetPopup.data.indexOf(targetLang))
            XPopup.Builder(requireContext())
                .asCustom(targetPopup)
                .show()
        }

        // Swaps the two labels, then setLang copies them into the fields and reprices for the
        // reversed pair.
        ClickUtils.applySingleDebouncing(binding.ivTranslate) {
            val localLangText = binding.tvLocalLang.text.toString()
            binding.tvLocalLang.text = binding.tvTargetLang.text.toString()
            binding.tvTargetLang.text = localLangText
            setLang()
        }

        // Asks for storage permission first. On Android R and later without all-files access, it
        // opens the settings page instead of the picker, and settingTask's callback handles the
        // return.
        ClickUtils.applySingleDebouncing(binding.btnUploadFile) {
            PermissionUtils.permission("STORAGE").callback{ success,_,_,_ ->
                if (success){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()){
                        settingTask.launch(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + AppUtils.getAppPackageName())))
                    }else{
                        // No more files are accepted once the list holds 10; intentFile applies
                        // the same cap.
                        if (mUpLoadFileAdapter.data.size >= 10) {
                            MyToastUtil.showNormalTip(getString(R.string.tip_max_file))
                        } else {
                            if (discountInfo != null) {
                                uploadContentLaunch.launch(
                                    if (discountInfo!!.is_first_dot) {
                                        arrayOf(
                                            Constants.DATA_IMAGE,
                                            Constants.DATA_TYPE_WORD,
                                            Constants.DATA_TYPE_DOCX,
                                            Constants.DATA_TYPE_EXCEL,
                                            Constants.DATA_TYPE_XLSX,
                                            Constants.DATA_TYPE_PPT,
                                            Constants.DATA_TYPE_PPTX,
                                            Constants.DATA_TYPE_PDF,
                                        )
                                    } else {
                                        arrayOf(
                                            Constants.DATA_IMAGE,
                                            Constants.DATA_TYPE_WORD,
                                            Constants.DATA_TYPE_DOCX,
                                            Constants.DATA_TYPE_EXCEL,
                                            Constants.DATA_TYPE_XLSX,
                                            Constants.DATA_TYPE_PPT,
                                            Constants.DATA_TYPE_PPTX,
                                            Constants.DATA_TYPE_PDF,
                                            Constants.DATA_TYPE_RAR, // 压缩类型
                                            Constants.DATA_TYPE_RAR_COMPRESSED,
                                            Constants.DATA_TYPE_OCTET_STREAM,
                                            Constants.DATA_TYPE_ZIP,
                                            Constants.DATA_TYPE_ZIP_COMPRESSED,
                                            Constants.DATA_TYPE_MULTIPART_ZIP
                                        )
                                    }
                                )
                            }
                        }
                    }
                }else{
                    // On denial, a dialog offers the app's settings page, and the denial is logged
                    // as an exception event.
                    XPopup.Builder(requireContext())
                        .asConfirm(
                            getString(R.string.title_permission),
                            getString(R.string.text_permission_storage),
                            getString(R.string.text_cancel),
                            getString(R.string.text_confirm_1),
                            {
                                AppUtils.launchAppDetailsSettings()
                            }, null, false, R.layout.dialog_exit
                        )
                        .show()
                    RecordDBHelper.saveToDB(lifecycleScope,
                        "exception", "order", "", "no_authority",
                        "exposure",mapOf("desc" to "storage"))
                }
            }.request()

            // Logged on every tap, separately from whatever the asynchronous permission callback
            // later decides.
            RecordDBHelper.saveToDB(lifecycleScope,"iol_order", "order", "", "upload_file_click", "click")
        }

        // Every listed file must have a word count before repetition can be checked. The first
        // file without one shows a tip: still uploading if currentSize is below totalSize, failed
        // otherwise.
        ClickUtils.applySingleDebouncing(binding.tvCheckRepeatRate) {
            if (mUpLoadFileAdapter.data.size == 0) {
                MyToastUtil.showNormalTip(getString(R.string.text_empty_file))
            } else {
                val fileList: MutableList<RepetitionFile> = mutableListOf()
                mUpLoadFileAdapter.data.forEach {
                    if (it.getWordsCount() == null) {
                        if (it.currentSize < it.totalSize) {
                            MyToastUtil.showNormalTip(getString(R.string.tip_repeatRate1))
                        } else {
                            MyToastUtil.showNormalTip(getString(R.string.tip_repeatRate0))
                        }
                        // Leaves the whole click lambda, so neither the repetition request nor the
                        // click log happens.
                        return@applySingleDebouncing
                    } else {
                        fileList.add(it.toRepetitionFile())
                    }
                }
                placeOrderViewModel.repetition(localLang.toLangTag, fileList.toList())
                // Set after the request so that submission is blocked until repetitionFinish
                // reports completion.
                repetitionStart = true
            }
            RecordDBHelper.saveToDB(lifecycleScope,"iol_order", "order", "", "search_repeat_rate", "click")
        }

        // Starts the submission chain described on checkOrderContext.
        ClickUtils.applySingleDebouncing(binding.btnCreditPayment) {
            checkOrderContext()
        }

        // Each text change reprices, whether it comes from typing or from setText in inputWorkNum
        // and the repetition observer.
        binding.etEstimatedWorkload.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                countPay()
            }
        })
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentPlaceOrderBinding.inflate(inflater)

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            titleBar(binding.commonTitle.root)
        }.init()
    }

    /**
     * Runs the first-load steps: it fetches user info, shows the first-order tip, reads the
     * initial languages without logging, fills the return formats and adds the file passed in the
     * navigation arguments.
     */
    override fun loadData() {
        super.loadData()
        userViewModel.getUserInfo()
        binding.tvPreferentialTip.text =
            getString(R.string.text_first_dot, (ConfigHelper.getOrderConfig()?.dot_discount ?: 0).toFirstDotPrice)
        setLang(false)
        mReturnFormatAdapter.setList(ConfigHelper.getReturnFormat())
        // Added while the list is empty, so this file sits at index 0, which the ossConfig
        // observer and the else branch below rely on.
        mUpLoadFileAdapter.addData(
            FileItem(
                mUid = TimeUtils.getNowMills(),
                localPath = args.selectFile.absolutePath,
                ext = args.selectFile.extension,
                name = args.selectFile.name
            )
        )
        // The upload starts immediately only if the token config was already reported; otherwise
        // the ossConfig observer starts it after getUploadToken.
        if (!configInit) {
            configViewModel.getUploadToken()
        } else {
            placeOrderViewModel.uploadFile(localLang.toLangTag, mUpLoadFileAdapter.getItem(0))
        }
    }

    override fun onPause() {
        super.onPause()
        // Lets the next onResume look for a shared ACTION_VIEW file.
        isLoad = false
    }

    override fun onResume() {
        super.onResume()
        // Runs only after a pause and only while the activity intent's action is ACTION_VIEW.
        // settingTask clears that action when access is refused, which stops this branch repeating
        // on every resume.
        if (!isLoad && requireActivity().intent.action == Intent.ACTION_VIEW) {
            PermissionUtils.permission("STORAGE").callback{ success,_,_,_ ->
                if (success){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()){
                        settingTask.launch(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + AppUtils.getAppPackageName())))
                    }else{
                        intentFile()
                    }
                }else{
                    XPopup.Builder(requireContext())
                        .asConfirm(
                            getString(R.string.title_permission),
                            getString(R.string.text_permission_storage),
                            getString(R.string.text_cancel),
                            getString(R.string.text_confirm_1),
                            {
                                AppUtils.launchAppDetailsSettings()
                            }, null, false, R.layout.dialog_exit
                        )
                        .show()
                    RecordDBHelper.saveToDB(lifecycleScope,
                        "exception", "order", "", "no_authority",
                        "exposure",mapOf("desc" to "storage"))
                }
            }.request()

        }
    }

    /**
     * Every selected item, normally just one, updates orderType and unitPrice and requests its
     * discount. With no selection, nothing changes.
     */
    private fun loadDiscountConfig() {
        mCriteriaAdapter.data.forEach {
            if (it.select) {
                orderType = it.tag
                unitPrice = it.price.toPrice
                placeOrderViewModel.getDiscountConfig(orderType)
            }
        }
    }

    /**
     * The label shows the view text when either notes or remark is non-empty, and is blank when
     * both are empty.
     */
    internal fun setReq(req: TranslateReq) {
        notes = req.req
        remark = req.remark
        if (notes.isEmpty() && remark.isEmpty()) {
            binding.tvHintTranslationNeeds.text = ""
        } else {
            binding.tvHintTranslationNeeds.text = getString(R.string.text_to_view)
        }
    }

    /**
     * Reads both labels into the fields, logs the pair unless needRecord is false, and loads the
     * standard list for that pair.
     */
    private fun setLang(needRecord: Boolean = true) {
        localLang = binding.tvLocalLang.text.toString()
        targetLang = binding.tvTargetLang.text.toString()
        if (needRecord){
            RecordDBHelper.saveToDB(lifecycleScope,
                "iol_order", "order", "",
                "change_language", "exposure",
                mapOf("source_target" to "${localLang.toLangTag}_${targetLang.toLangTag}"))
        }

        val placeOrderType = ConfigHelper.getPlaceOrderType(getPlaceOrderType())
        if (mCriteriaAdapter.data.size > 0) {
            // Each existing item first gets price -1 and is then replaced by the config entry with
            // the same tag, which inherits its selection. An item with no matching entry stays in
            // the list with price -1.
            mCriteriaAdapter.data.forEachIndexed { index, item ->
                item.price = -1
                var replacement = item
                placeOrderType.forEach {
                    if (item.tag == it.tag) {
                        it.select = item.select
                        replacement = it
                    }
                }
                mCriteriaAdapter.setData(index, replacement)
            }
        } else {
            // On the first call the list is empty, so the config list is used as is.
            mCriteriaAdapter.setList(placeOrderType)
        }

        // Words are recounted because each file's sourceType follows the source language. The
        // discount is then reloaded for the selected standard at its new price.
        inputWorkNum()
        loadDiscountConfig()
    }

    /**
     * Builds "source_target" from the two tags and matches it against four enum values; any other
     * pair falls back to Z_C_E.
     */
    private fun getPlaceOrderType(): ConfigHelper.PlaceOrderTypeEnum {
        val langPair = "${localLang.toLangTag}_${targetLang.toLangTag}"
        return when {
            langPair == PlaceOrderTypeEnum.Z_C_E.value -> PlaceOrderTypeEnum.Z_C_E

            langPair == PlaceOrderTypeEnum.E_Z_C.value -> PlaceOrderTypeEnum.E_Z_C

            langPair == PlaceOrderTypeEnum.Z_C_R.value -> PlaceOrderTypeEnum.Z_C_R

            langPair == PlaceOrderTypeEnum.R_Z_C.value -> PlaceOrderTypeEnum.R_Z_C

            else -> PlaceOrderTypeEnum.Z_C_E
        }
    }

    /**
     * Tags each file with the current source language and sums the positive counts. A count of
     * zero or less flags the file, clears and enables the workload field and shows the error; null
     * counts are skipped. For example, counts 1200, 800 and null give 2000 in a disabled field,
     * while 1200 and 0 give totalWords 1200 with an empty, editable field.
     */
    private fun inputWorkNum() {
        var hasUncountedFile = false
        if (mUpLoadFileAdapter.data.size > 0) {
            var wordSum = 0
            mUpLoadFileAdapter.data.forEach {
                it.sourceType = localLang.toLangTag
                if (it.getWordsCount() != null) {
                    if (it.getWordsCount()!! > 0) {
                        wordSum += it.getWordsCount()!!
                    } else {
                        hasUncountedFile = true
                    }
                }
            }
            mUpLoadFileAdapter.notifyDataSetChanged()
            totalWords = wordSum
            binding.etEstimatedWorkload.setText(if (hasUncountedFile) "" else totalWords.toString())
        } else {
            binding.etEstimatedWorkload.setText("")
        }

        binding.etEstimatedWorkload.isEnabled = hasUncountedFile
        binding.errorEstimatedWorkload.setGone(!hasUncountedFile)

        // The repetition result describes the old files or language, so it is reset to the default
        // text.
        repeatRate = 0.0F
        repetitive = ""
        binding.tvRepeatRate.text = getString(R.string.default_num)
        binding.tvRepeatCount.text = getString(R.string.default_num)
        binding.tvRepeatSentence.text = getString(R.string.default_num)
    }

    /**
     * Checks run in this order: files exist, every file has a count, workload is non-zero, a
     * delivery time is set, and no repetition check is running. Only then is user info requested;
     * the flow continues in placeOrderViewModel.updateUserInfo's observer.
     */
    private fun checkOrderContext() {
        if (mUpLoadFileAdapter.data.size == 0) {
            MyToastUtil.showNormalTip(getString(R.string.text_empty_file))
            return
        }
        mUpLoadFileAdapter.data.forEach {
            if (it.getWordsCount() == null) {
                MyToastUtil.showNormalTip(getString(R.string.tip_word_count))
                // forEach is inline, so this return exits checkOrderContext itself, not just the
                // current iteration.
                return
            }
        }

        if (totalWork == 0) {
            MyToastUtil.showNormalTip(getString(R.string.hint_estimated_workload))
            return
        }

        if (wantTime.isEmpty()) {
            MyToastUtil.showNormalTip(getString(R.string.hint_expected_delivery_time))
            return
        }

        if (repetitionStart) {
            MyToastUtil.showNormalTip(getString(R.string.tip_repetition_count))
            return
        }

        placeOrderViewModel.getUserInfo()
    }

    /**
     * If no return format is selected, composType keeps its earlier value, empty at first.
     */
    internal fun orderSubmit() {
        val sourceFiles = mUpLoadFileAdapter.data.map {
            it.toFileList()
        }

        mReturnFormatAdapter.data.forEach {
            if (it.select) {
                composType = it.tag
            }
        }

        placeOrderData = PlaceOrderData(
                compos_type = composType, // 排版方式
                deadline_time = wantTime, // 截稿时间
                filelist = sourceFiles, // 上传文件
                notes = notes,
                num = totalWork.toString(), // 预估工作量
                order_name = binding.etProjectName.text.toString(),
                order_type = orderType, // 翻译标准
                remark = remark, // 其他翻译要求
                repetitive = repetitive, // 重复率
                source_lan = localLang.toLangTag, // 源语言
                target_lan = targetLang.toLangTag, // 目标语言
                thirdpay = if (payChannel == PayChannel.CREDIT) "0" else "1", // 0 授信支付 1 非授信支付
                total_words = totalWords.toString(), // 全部文字数量
                tr_unit_price = unitPrice, // 单价
        )
        placeOrderViewModel.createOrder(placeOrderData)
    }

    /**
     * Price is workload times unit price divided by 1000; for example, 8200 * 120 / 1000 = 984. A
     * first order subtracts dot_discount/100, so 5000 gives 934. Otherwise a non-"0" vip_discount
     * of "90" shows a saving of 98.4 and leaves 885.6.
     */
    private fun countPay() {
        val workloadText =  binding.etEstimatedWorkload.text.toString()
        // Empty text counts as a workload of zero.
        totalWork = if (workloadText.isNotEmpty()) workloadText.toInt() else 0
        allPay = (totalWork * unitPrice.toFloat()) / 1000

        discountInfo?.let {
            if (it.is_first_dot) {
                binding.tvPreferentialPay.text = getString(R.string.text_amount_after_concession)
                binding.tvPreferentialVip.setGone(false)
                binding.tvPreferentialVipNum.setGone(false)
                binding.tvPreferentialVip.text = getString(R.string.text_first_discount)
                allPay -= (ConfigHelper.getOrderConfig()?.dot_discount ?: 0) / 100f
                if (allPay >= 0) {
                    binding.tvPreferentialVipNum.text =
                        (ConfigHelper.getOrderConfig()?.dot_discount ?: 0).toFirstDotPrice.toRMB
                } else {
                    // When the first-order discount exceeds the price, the shown discount equals
                    // the undiscounted price, because adding the discount back restores allPay.
                    binding.tvPreferentialVipNum.text =
                        (allPay + (ConfigHelper.getOrderConfig()?.dot_discount ?: 0) / 100f).toString().toRMB
                }
            } else {
                if (it.vip_discount == "0") {
                    binding.tvPreferentialPay.text = getString(R.string.text_forecast_pay)
                    binding.tvPreferentialVip.setGone(true)
                    binding.tvPreferentialVipNum.setGone(true)
                } else {
                    binding.tvPreferentialPay.text = getString(R.string.text_amount_after_concession)
                    binding.tvPreferentialVip.setGone(false)
                    binding.tvPreferentialVipNum.setGone(false)
                    binding.tvPreferentialVip.text = getString(R.string.text_member_discount)
                    binding.tvPreferentialVipNum.text =
                        (allPay * (1 - (it.vip_discount.toFloat() / 100f))).toString().toRMB
                    allPay *= (it.vip_discount.toFloat() / 100f)
                }
            }
        }

        // The payable amount never goes below zero, even after a larger first-order discount.
        if (allPay <= 0) {
            allPay = 0f
        }

        binding.tvPreferentialPayNum.text = allPay.toString().toRMB
    }

    /**
     * Adds the file carried by the activity intent, subject to the 10-file cap and, for first
     * orders, the rule against archive files (isCompress).
     */
    private fun intentFile(){
        isOtherOpen = true
        val uri = requireActivity().intent.data
        if (mUpLoadFileAdapter.data.size >= 10) {
            MyToastUtil.showNormalTip(getString(R.string.tip_max_file))
        } else {
            uri?.let {
                val file = MyUtils.myUri2File(it)
                // With discountInfo still null, nothing is added and the intent data is kept, so a
                // later resume can retry.
                discountInfo?.let { data ->
                    if (data.is_first_dot && file.isCompress){
                        MyToastUtil.showNormalTip(getString(R.string.tip_no_support))
                        // Leaves only this let block; the intent data is still cleared below,
                        // because discountInfo is non-null.
                        return@let
                    }
                    val item = FileItem(
                        mUid = TimeUtils.getNowMills(),
                        localPath = file.absolutePath,
                        ext = file.extension,
                        name = file.name
                    )
                    mUpLoadFileAdapter.addData(item)
                    placeOrderViewModel.uploadFile(localLang.toLangTag, item)
                }
            }
        }
        // The intent data is cleared so the same shared file is not added again on the next
        // resume; before the discount info has loaded, the file waits for a later resume.
        if (discountInfo != null) clearIntentData()
    }

    /**
     * Clears the intent data only when intentFile consumed it, then resets the flag.
     */
    private fun clearIntentData(){
        if (isOtherOpen){
            requireActivity().intent.data = null
            isOtherOpen = false
        }
    }
}
