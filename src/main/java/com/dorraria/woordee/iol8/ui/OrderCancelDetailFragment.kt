/*
 * Shows the detail of one after-sale order request, loaded by the afterId passed through
 * navigation. initView sets up the title bar and asks AfterOrderViewModel for the detail.
 * initObserver shows or hides the loading indicator from apiLoading and fills the views when
 * afterOrderDetail emits. The status code picks the status icon and whether clView is visible.
 */
package com.dorraria.woordee.iol8.ui

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.base.BaseFragment
import com.dorraria.woordee.iol8.data.OrderAfterDetail
import com.dorraria.woordee.iol8.databinding.OrderCancelDetailLayoutBinding
import com.dorraria.woordee.iol8.viewmodel.AfterOrderViewModel

class OrderCancelDetailFragment : BaseFragment<OrderCancelDetailLayoutBinding>() {
    private val TAG = "OrderCancelDetailFragment"
    /**
     * afterId is nullable. When it is null no request is made, so the views keep their layout
     * defaults.
     */
    private val orderCancelDetailFragmentArgs: OrderCancelDetailFragmentArgs by navArgs()
    /**
     * Scoped to this fragment, so the loaded detail lives in this fragment's own view model
     * instance.
     */
    private val afterOrderViewModel:AfterOrderViewModel by viewModels()


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): OrderCancelDetailLayoutBinding {
        return OrderCancelDetailLayoutBinding.inflate(inflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitle()
    }

    private fun initTitle() {
        binding.run {
            commonTitle.tvTitle.text = getString(R.string.title_cancel_order_detail)
            commonTitle.toolbarTitle.setBackgroundColor(resources.getColor(R.color.title_blue))
            // Debounced, so a quick burst of taps pops the back stack only once.
            ClickUtils.applySingleDebouncing(commonTitle.ivBack) {
                findNavController().popBackStack()
            }
        }
        // The result does not come back here. It arrives through afterOrderDetail, which is
        // observed in initObserver.
        orderCancelDetailFragmentArgs.afterId?.let {
            afterOrderViewModel.getAfterDetail(it)
        }
    }

    override fun initObserver() {
        afterOrderViewModel.apply{
            // Each true shows the loading indicator and each false hides it, so the view model
            // must emit false when the request ends.
            apiLoading.observe(this@OrderCancelDetailFragment, {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            })

            afterOrderDetail.observe(this@OrderCancelDetailFragment,{
                Log.e(TAG,it.toString())
                // solve_time is in seconds
                val time = it.solve_time?.toLong()
                // solve_time is in seconds and millis2String wants milliseconds, so it is scaled
                // by 1000; for example 1600000000 becomes 1600000000000. A request not solved yet
                // has no solve_time and shows none.
                if (time != null) {
                    val solveTime = TimeUtils.millis2String(time * 1000L)
                    binding.tvSolveTime.text ="解决时间："+ solveTime
                }
                updateAfterStatusIcon(it)
                // TextUtils.isEmpty treats null and "" alike. The else branch hides the block
                // again if a later emission has no append reason.
                if (!TextUtils.isEmpty(it.append_reason)) {
                    binding.clAddContent.visibility = View.VISIBLE
                    binding.tvAddContent.text = it.append_reason
                }else{
                    binding.clAddContent.visibility = View.GONE
                }
                binding.tvSolutionContent.text=it.solution
                // The attachment list is replaced first and then the view is told to redraw.
                binding.tsAttachmentView.setList(it.final_files)
                binding.tsAttachmentView.notifyDataSetChanged(true)
                // Unlike solve_time, create_time is shown exactly as delivered, with no
                // formatting.
                binding.tvApplyTime.text = "申请时间："+it.create_time
                binding.tvProblemDescribeContent.text = it.origin_reason
            })

        }
    }

    private fun updateAfterStatusIcon(detail: OrderAfterDetail) {
        // Only 30 shows clView; 10 and 20 hide it. A null status or any other code matches no
        // branch, leaving the icon and clView as they were.
        when (detail.after_status?.value) {
            10->{
                binding.imageStatus.setImageResource(R.drawable.icon_cancel_deal)
                binding.clView.visibility = View.GONE
            }
            20->{
                binding.imageStatus.setImageResource(R.drawable.icon_cancel_processing)
                binding.clView.visibility = View.GONE
            }
            30->{
                binding.imageStatus.setImageResource(R.drawable.icon_cancel_solved)
                binding.clView.visibility = View.VISIBLE
            }
        }
    }

    override fun initImmersionBar() {
        // Pads the common title so it sits below the status bar.
        ImmersionBar.with(this)
            .titleBar(binding.commonTitle.root)
            .init()
    }
}
