/*
 * Shows the after-sales record for args.afterId and lets the user open attached files or add more
 * content. initView sets up the title bar, the list and the add button, then asks
 * AfterOrderViewModel for the detail. initObserver maps apiLoading to the loading dialog and turns
 * each detail into a status icon and adapter rows. The adapter hands files back through
 * filePreview, which opens the preview screen with this afterId wrapped in After.
 */
package com.dorraria.woordee.iol8.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.adapter.AfterOrderAdapter
import com.dorraria.woordee.iol8.base.BaseFragment
import com.dorraria.woordee.iol8.data.OriginFile
import com.dorraria.woordee.iol8.data.order.After
import com.dorraria.woordee.iol8.data.order.FeedbackType
import com.dorraria.woordee.iol8.databinding.FragmentFeedbackHistoryBinding
import com.dorraria.woordee.iol8.utils.init
import com.dorraria.woordee.iol8.viewmodel.AfterOrderViewModel

/**
 * The after-sales record of an order: the solution, what was appended and the request. More
 * content can be appended to it.
 */
class FeedbackHistoryFragment : BaseFragment<FragmentFeedbackHistoryBinding>() {
    private val args: FeedbackHistoryFragmentArgs by navArgs()
    private val afterOrderViewModel: AfterOrderViewModel by viewModels()
    /**
     * Created on first use; its callback may pass null, which filePreview ignores.
     */
    private val afterOrderAdapter by lazy { AfterOrderAdapter { filePreview(it) } }

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            commonTitle.root.setBackgroundColor(ColorUtils.getColor(R.color.title_blue))
            commonTitle.tvTitle.text = getString(R.string.title_feedback_history)
            // Debounced through ClickUtils so a quick double tap pops the back stack only once.
            ClickUtils.applySingleDebouncing(commonTitle.ivBack) { findNavController().popBackStack() }
            rvFeedbackHistory.init(LinearLayoutManager(requireContext()), afterOrderAdapter)
            ClickUtils.applySingleDebouncing(btnAddContent) {
                findNavController().navigate(
                    FeedbackHistoryFragmentDirections.actionGlobalFeedbackFragment(FeedbackType.APPEND, args.afterId, null)
                )
            }
        }
        // The result comes back through afterOrderDetail, which initObserver observes.
        afterOrderViewModel.getAfterDetail(args.afterId)
    }

    override fun initObserver() {
        super.initObserver()
        // RequestViewModel.apiDSL sets apiLoading true in its start step and false in its finally
        // step.
        afterOrderViewModel.apiLoading.observe(this) {
            if (it) showLoading() else hideLoading()
        }
        afterOrderViewModel.afterOrderDetail.observe(this) {
            // 10 待处理, 20 处理中, 30 已解决
            when (it.after_status?.value) {
                10 -> binding.ivState.setImageResource(R.drawable.ic_after_order_state_0)
                20 -> binding.ivState.setImageResource(R.drawable.ic_after_order_state_1)
                30 -> binding.ivState.setImageResource(R.drawable.ic_after_order_state_2)
            }
            // solve_time is in seconds, as on the cancellation detail
            val detail = it.solve_time?.toLongOrNull()?.let { time ->
                it.copy(solve_time = TimeUtils.millis2String(time * 1000L))
            } ?: it
            // solve_time is multiplied by 1000 before formatting, so 90 becomes 90000 ms. A null
            // or non-numeric solve_time keeps the detail as it came.
            afterOrderAdapter.setList(detail.change2AfterOrderData())
        }
    }

    /**
     * Files without a url or type are skipped, since the preview arguments need a non-null url and
     * an int type.
     */
    private fun filePreview(originFile: OriginFile?) {
        originFile?.let {
            if (it.url != null && it.type != null) {
                // name and order_id may be null, which PreViewFileFragmentArgs accepts;
                // cancelAfter is always null from this screen.
                findNavController().navigate(
                    FeedbackHistoryFragmentDirections.actionGlobalPreViewFileFragment(
                        it.url, it.name, After(args.afterId), it.order_id, it.type, null
                    )
                )
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFeedbackHistoryBinding {
        return FragmentFeedbackHistoryBinding.inflate(inflater)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(binding.commonTitle.root).init()
    }
}
