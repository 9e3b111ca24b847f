/*
 * Collects a feedback text and up to MAX_SIZE pictures, then either creates a new after-order
 * (FeedbackType.ORIGIN) or appends content to an existing one (FeedbackType.APPEND). The picture
 * grid keeps a trailing ADD item that opens the picker while fewer than MAX_SIZE pictures are
 * chosen. On submit, the request data is built first. Pictures, if any, are uploaded before the
 * request is sent: a missing upload config triggers a token request, the ossConfig observer starts
 * the upload, and the uploadImages observer attaches the returned files and sends the create or
 * append call. Success observers navigate to the feedback history screen, and a create also posts
 * its after_id on LiveEventBus.
 */
package com.dorraria.woordee.iol8.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.adapter.UploadPictureAdapter
import com.dorraria.woordee.iol8.base.BaseFragment
import com.dorraria.woordee.iol8.common.Constants
import com.dorraria.woordee.iol8.common.helper.PictureSelectorHelp
import com.dorraria.woordee.iol8.data.PictureData
import com.dorraria.woordee.iol8.data.order.AfterOrderAppendData
import com.dorraria.woordee.iol8.data.order.AfterOrderCreateData
import com.dorraria.woordee.iol8.data.order.FeedbackType
import com.dorraria.woordee.iol8.databinding.FragmentFeedbackBinding
import com.dorraria.woordee.iol8.utils.MyToastUtil
import com.dorraria.woordee.iol8.utils.init
import com.dorraria.woordee.iol8.viewmodel.AfterOrderViewModel
import com.dorraria.woordee.iol8.viewmodel.ConfigViewModel

/**
 * Both view models come from viewModels(), so they are scoped to this fragment and cleared with
 * it.
 */
class FeedbackFragment : BaseFragment<FragmentFeedbackBinding>() {
    private val configViewModel: ConfigViewModel by viewModels()
    private val afterOrderViewModel: AfterOrderViewModel by viewModels()
    private val args: FeedbackFragmentArgs by navArgs()
    /**
     * Holds the last value delivered by ossConfig; while false, uploadImg asks for an upload token
     * instead of uploading.
     */
    private var configInit = false
    /**
     * Caps both the picker selection and the grid: at 10 pictures, the ADD slot is dropped.
     */
    val MAX_SIZE = 10
    /**
     * Set in submit and read when the upload starts, so it must be assigned before uploadImg or
     * the ossConfig observer runs.
     */
    private lateinit var picList: List<PictureData>
    private lateinit var createData: AfterOrderCreateData
    private lateinit var appendData: AfterOrderAppendData
    private val pictureAdapter: UploadPictureAdapter by lazy {
        UploadPictureAdapter().apply {
            // Registering the delete icon is what makes setOnItemChildClickListener fire for it.
            addChildClickViewIds(R.id.iv_delete)
            setOnItemClickListener { _, _, position ->
                val item = this.data[position]
                // Tapping ADD passes the pictures already chosen to the picker, and the picker
                // result replaces the whole list.
                if (item.itemType == UploadPictureAdapter.PictureType.ADD.value) {
                    PictureSelectorHelp.pickImages(
                        requireContext(), this.data.filter {
                            it.itemType == UploadPictureAdapter.PictureType.PICTURE.value
                        }.mapNotNull { it.localMedia }, MAX_SIZE,
                        {
                            // Example: a result of 3 pictures gives 3 PICTURE items plus ADD, 4 in
                            // total; a result of 10 gives 10 pictures and no ADD.
                            this.setList(it.map { mediaInfo ->
                                PictureData(
                                    UploadPictureAdapter.PictureType.PICTURE.value,
                                    mediaInfo
                                )
                            }.toMutableList().apply { if (this.size < MAX_SIZE) add(PictureData(UploadPictureAdapter.PictureType.ADD.value, null)) })
                        }
                    )
                } else if (item.itemType == UploadPictureAdapter.PictureType.PICTURE.value) {
                    // The adapter position doubles as the preview index because all pictures come
                    // before the single trailing ADD item.
                    PictureSelectorHelp.preView(requireContext(), position, this.data.filter {
                        it.itemType == UploadPictureAdapter.PictureType.PICTURE.value
                    }.mapNotNullTo(ArrayList()) { it.localMedia })
                }
            }
            // After a delete, ADD is appended only when the last item is a picture. Example: with
            // 10 pictures, deleting one leaves 9 pictures and adds ADD. With 3 pictures plus ADD,
            // deleting one leaves 2 plus ADD, and nothing is added.
            setOnItemChildClickListener { _, _, position ->
                this.removeAt(position)
                if (this.data.size < MAX_SIZE) {
                    if (this.data[this.data.size - 1].itemType == UploadPictureAdapter.PictureType.PICTURE.value) {
                        this.addData(
                            PictureData(
                                UploadPictureAdapter.PictureType.ADD.value,
                                null
                            )
                        )
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            commonTitle.root.setBackgroundColor(ColorUtils.getColor(R.color.title_blue))
            // The title depends on whether this is a new feedback or an append.
            commonTitle.tvTitle.text = if (args.feedbackType == FeedbackType.ORIGIN)
                getString(R.string.title_feedback)
            else getString(
                R.string.text_add_content
            )

            ClickUtils.applySingleDebouncing(
                commonTitle.ivBack
            ) { findNavController().popBackStack() }

            // Four pictures per row.
            rvUploadFile.init(
                GridLayoutManager(requireContext(), 4), pictureAdapter
            )
            etFeedback.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // The counter is rebuilt as the current length in one color, followed by the
                // length_200 text in another. Submit is enabled only while the text is non-empty.
                override fun afterTextChanged(s: Editable?) {
                    SpanUtils.with(tvEtFeedbackCount)
                        .append("${s.toString().length}").setForegroundColor(
                            ColorUtils.getColor(R.color.color_3f5770)
                        )
                        .append(StringUtils.getString(R.string.length_200))
                        .setForegroundColor(
                            ColorUtils.getColor(R.color.color_999999)
                        ).create()
                    btnSubmit.isEnabled = s.toString().isNotEmpty()
                }
            })

            ClickUtils.applySingleDebouncing(
                btnSubmit
            ) {
                val content = etFeedback.text.toString()
                // An empty text shows a hint instead of submitting.
                if (content.isNotEmpty()) {
                    submit(content)
                } else {
                    MyToastUtil.showNormalTip(getString(R.string.hint_feedback_question))
                }
            }
            // The grid starts with a single ADD item, so the first tap opens the picker.
            pictureAdapter.addData(
                PictureData(
                    UploadPictureAdapter.PictureType.ADD.value,
                    null
                )
            )

            // Shows the counter as "0" before any text is typed.
            SpanUtils.with(tvEtFeedbackCount).append("0").setForegroundColor(
                ColorUtils.getColor(R.color.color_3f5770)
            ).append(StringUtils.getString(R.string.length_200))
                .setForegroundColor(
                    ColorUtils.getColor(R.color.color_999999)
                ).create()
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFeedbackBinding {
        return FragmentFeedbackBinding.inflate(inflater)
    }

    override fun initImmersionBar() {
        // Pads the title bar so it sits below the status bar.
        ImmersionBar.with(this).titleBar(binding.commonTitle.root).init()
    }

    override fun initObserver() {
        super.initObserver()
        // Each config value is forwarded to configInit, which starts the picture upload.
        configViewModel.ossConfig.observe(
            this,
            androidx.lifecycle.Observer {
                configInit(it)
            }
        )
        // Loading follows apiLoading, hiding when the view model reports the call has finished.
        afterOrderViewModel.apiLoading.observe(this) {
            if (it) showLoading() else hideLoading()
        }
        // The uploaded files are attached to whichever request submit built, and that request is
        // then sent. For any other feedback type, nothing happens.
        afterOrderViewModel.uploadImages.observe(this) {
            when (args.feedbackType) {
                FeedbackType.ORIGIN -> {
                    createData.files = it
                    afterOrderViewModel.afterOrderCreate(createData)
                }

                FeedbackType.APPEND -> {
                    appendData.files = it
                    afterOrderViewModel.afterOrderAppend(appendData)
                }

                else -> {}
            }
        }
        afterOrderViewModel.afterOrderCreateData.observe(this)
        {
            // Posts the new after_id under FIRST_FEED_FINISH before opening its history.
            LiveEventBus.get<String>(Constants.FIRST_FEED_FINISH)
                .post(it.after_id)
            findNavController().navigate(
                FeedbackFragmentDirections.actionFeedbackFragmentToFeedbackHistoryFragment(
                    it.after_id
                )
            )
        }
        // Navigation happens only on success and only when the arguments supply an afterId.
        afterOrderViewModel.afterOrderAppendState.observe(this) {
            if (it) {
                //追加成功
                args.afterId?.let {
                    findNavController().navigate(
                        FeedbackFragmentDirections.actionFeedbackFragmentToFeedbackHistoryFragment(
                            it
                        )
                    )
                }
            }
        }

    }

    // Without an upload config, request a token first; the ossConfig observer then starts the upload.
    private fun uploadImg() {
        if (!configInit) {
            configViewModel.getUploadToken()
        } else {
            // Once the flag is true, later submits upload directly without another token request.
            afterOrderViewModel.uploadImages(picList)
        }
    }

    /**
     * Stores the flag, then uploads the current picList whatever the flag's value.
     */
    private fun configInit(isInit: Boolean) {
        configInit = isInit
        afterOrderViewModel.uploadImages(picList)
    }

    /**
     * Builds the request for the current type. A missing orderId or afterId becomes an empty
     * string.
     */
    private fun submit(content: String) {
        when (args.feedbackType) {
            FeedbackType.ORIGIN -> {
                createData =
                    AfterOrderCreateData(
                        order_id = args.orderId ?: "",
                        after_type = args.afterType,
                        after_reason = content
                    )
            }

            FeedbackType.APPEND -> {
                appendData =
                    AfterOrderAppendData(
                        after_id = args.afterId ?: "",
                        content = content
                    )
            }

            else -> {}
        }
        // Excludes the ADD placeholder, so only chosen pictures are uploaded.
        picList =
            pictureAdapter.data.filter { it.itemType != UploadPictureAdapter.PictureType.ADD.value }
        // With pictures, the request waits for the upload to finish. Without them, it is sent at
        // once with no files. Loading is shown in both cases.
        if (picList.isNotEmpty()) {
            showLoading()
            uploadImg()
        } else {
            showLoading()
            when (args.feedbackType) {
                FeedbackType.ORIGIN -> {
                    afterOrderViewModel.afterOrderCreate(createData)
                }

                FeedbackType.APPEND -> {
                    afterOrderViewModel.afterOrderAppend(appendData)
                }

                else -> {}
            }
        }
    }
}
