/*
 * Shows the signed-in user's profile page: avatar and name, order counts by status, company name,
 * and a credit card whose layout depends on the credit status. initView wires debounced clicks
 * that navigate to order lists, web pages, settings or customer service. loadData fills avatar and
 * name from AccountHelper's cached userInfo. Each time the page becomes visible, onVisible asks
 * UserViewModel for fresh order counts and user info, and the two LiveData observers set up in
 * initObserver redraw the order badges and the credit card.
 */
package com.dorraria.woordee.iol8.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.base.BaseFragment
import com.dorraria.woordee.iol8.common.helper.AccountHelper
import com.dorraria.woordee.iol8.common.helper.UdeskHelper
import com.dorraria.woordee.iol8.common.helper.img.ImageLoader
import com.dorraria.woordee.iol8.data.order.OrderType
import com.dorraria.woordee.iol8.databinding.FragmentPersonBinding
import com.dorraria.woordee.iol8.enumerate.CreditStatus
import com.dorraria.woordee.iol8.utils.setGone
import com.dorraria.woordee.iol8.utils.toRMB
import com.dorraria.woordee.iol8.viewmodel.UserViewModel
import java.util.Calendar

class PersonFragment : BaseFragment<FragmentPersonBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so the LiveData observed in initObserver belongs to
     * the same instance that onVisible triggers.
     */
    private val userViewModel by viewModels<UserViewModel>()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPersonBinding {
        return FragmentPersonBinding.inflate(inflater)
    }

    /**
     * Every click handler uses ClickUtils.applySingleDebouncing, so a quick double tap does not
     * push the same destination twice onto the navigation back stack.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.commonTitle.apply {
            ivRight.setImageResource(R.drawable.ic_custom_server)
            tvTitle.text = getString(R.string.title_person)
            ClickUtils.applySingleDebouncing(ivBack) {
                findNavController().popBackStack()
            }
            ClickUtils.applySingleDebouncing(vRight) {
                UdeskHelper.jump2Udesk()
            }
        }
        // The header link opens the order list with OrderType.ALL, while the three badges below
        // open it pre-filtered to WAIT_DEAL, DEALING and WAIT_CONFIRM; the second argument is
        // passed empty in all four cases.
        ClickUtils.applySingleDebouncing(binding.tvMyOrderRight) {
            findNavController().navigate(PersonFragmentDirections.actionGlobalOrderListFragment(OrderType.ALL, ""))
        }

        ClickUtils.applySingleDebouncing(binding.ivOrder1) {
            findNavController().navigate(PersonFragmentDirections.actionGlobalOrderListFragment(OrderType.WAIT_DEAL, ""))
        }

        ClickUtils.applySingleDebouncing(binding.ivOrder2) {
            findNavController().navigate(PersonFragmentDirections.actionGlobalOrderListFragment(OrderType.DEALING, ""))
        }

        ClickUtils.applySingleDebouncing(binding.ivOrder3) {
            findNavController().navigate(PersonFragmentDirections.actionGlobalOrderListFragment(OrderType.WAIT_CONFIRM, ""))
        }

        ClickUtils.applySingleDebouncing(binding.tvPersonServer) {
            findNavController().navigate(PersonFragmentDirections.actionGlobalWebFragment("https://open.service.example/app/common/agreement"))
        }

        ClickUtils.applySingleDebouncing(binding.tvPersonPrivacy) {
            findNavController().navigate(PersonFragmentDirections.actionGlobalWebFragment("https://open.service.example/app/common/privacy"))
        }

        ClickUtils.applySingleDebouncing(binding.tvPersonSetting) {
            val action =
                PersonFragmentDirections.actionPersonFragmentToAccountSettingFragment()
            findNavController().navigate(action)
        }
    }

    /**
     * Sets the common title bar as ImmersionBar's titleBar view, so the title clears the status
     * bar.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(binding.commonTitle.root)
            .init()
    }

    override fun loadData() {
        super.loadData()
        // Nothing is drawn if there is no cached userInfo; the later getUserInfo response fills
        // only company and credit views, not avatar or name.
        AccountHelper.userInfo?.let {
            LogUtils.d(it)
            ImageLoader.load(binding.ivAvatar, it.avatar)
            binding.tvName.text = it.user_name
        }
    }

    /**
     * Runs on every return to the page rather than once, so the counts and credit figures refresh
     * after the user leaves and comes back.
     */
    override fun onVisible() {
        super.onVisible()
        userViewModel.userOrder()
        userViewModel.getUserInfo()
    }

    override fun initObserver() {
        super.initObserver()
        // Status values 10, 20 and 30 map to the first, second and third badge, and any other
        // value is ignored. A status missing from the list leaves its badge showing whatever it
        // showed before.
        userViewModel.userOrderData.observe(this) {
            for (order in it) {
                when (order.status.value) {
                    10 -> {
                        binding.ivOrder1.apply {
                            setContent(order.status.text)
                            setNum(order.num)
                        }
                    }
                    20 -> {
                        binding.ivOrder2.apply {
                            setContent(order.status.text)
                            setNum(order.num)
                        }
                    }
                    30 -> {
                        binding.ivOrder3.apply {
                            setContent(order.status.text)
                            setNum(order.num)
                        }
                    }
                }
            }
        }

        userViewModel.updateUserInfo.observe(this) {
            LogUtils.d(it)
            // With a null company_name, tvFirm keeps its earlier text.
            it.company_name?.let { name ->
                binding.tvFirm.text = getString(R.string.left_firm) + name
            }
            // A credit_status that matches none of the three CreditStatus values changes no credit
            // view.
            when (it.credit_status) {
                CreditStatus.CREDIT.value -> {
                    //授信中
                    binding.cdMyCredit.setGone(false)
                    binding.gpBalance.setGone(false)
                    binding.gpCreditInsufficient.setGone(true)
                    // A zero or negative unpaid amount counts as fully paid: the pay-all text
                    // replaces the amount and the due-date line is hidden.
                    if (it.unpaid_amount.toFloat() <= 0) {
                        binding.tvCreditNum.text = getString(R.string.text_pay_all_amount)
                        binding.tvStayDate.setGone(true)
                    } else {
                        binding.tvCreditNum.text = it.unpaid_amount.toRMB
                        binding.tvStayDate.setGone(false)
                        // A positive overdue count takes priority over the bill date and is shown
                        // with color_ed7266; otherwise the bill date is shown with color_617e95.
                        if (it.overdue > 0) {
                            binding.tvStayDate.setTextColor(ColorUtils.getColor(R.color.color_ed7266))
                            binding.tvStayDate.text = getString(
                                R.string.text_overdue,
                                it.overdue
                            )
                        } else {
                            // Calendar.MONTH is zero-based. For example, in March MONTH is 2, so
                            // bill_month 1 gives 3 (this month) and any other value gives 2 (the
                            // previous month as a 1-based number).
                            var month =
                                if (it.bill_month == 1) {
                                    Calendar.getInstance().get(Calendar.MONTH) + 1
                                } else {
                                    Calendar.getInstance().get(Calendar.MONTH)
                                }
                            // Only the previous-month branch can reach 0, which happens in January
                            // (MONTH 0), so it wraps to 12 for December.
                            if (month <= 0) {
                                month = 12
                            }
                            binding.tvStayDate.setTextColor(ColorUtils.getColor(R.color.color_617e95))
                            binding.tvStayDate.text = getString(
                                R.string.text_bill_date,
                                month, it.bill_time
                            )
                        }
                    }
                    // Balance is credit_amount minus amount in float arithmetic. For example, 5000
                    // minus 1200 gives 3800.0, and its string "3800.0" is what toRMB receives.
                    val balance = it.credit_amount.toFloat() - it.amount.toFloat()
                    binding.tvBalanceNum.text = balance.toString().toRMB
                }
                CreditStatus.NON_CREDIT.value -> {
                    //未授信
                    binding.cdMyCredit.setGone(true)
                }
                // In a closed credit line the balance group is hidden and the insufficient-credit
                // group is shown instead; the due-date logic repeats the CREDIT branch.
                CreditStatus.CLOSE_CREDIT.value -> {
                    //关闭授信
                    binding.cdMyCredit.setGone(false)
                    binding.gpBalance.setGone(true)
                    binding.gpCreditInsufficient.setGone(false)
                    // With nothing unpaid and a zero amount, the remaining-credit group is hidden
                    // and state1 text is shown. For example, unpaid 0 and amount 300 takes the
                    // else branch.
                    if (it.unpaid_amount.toFloat() <= 0 && it.amount.toFloat() <= 0) {
                        binding.gpCreditLeft.setGone(true)
                        binding.tvCreditInsufficient.text = getString(R.string.text_person_credit_state1)
                    } else {
                        binding.gpCreditLeft.setGone(false)
                        // This is reached when amount is positive even if unpaid is zero, so the
                        // fully paid text can appear alongside the state0 message.
                        if (it.unpaid_amount.toFloat() <= 0) {
                            binding.tvCreditNum.text = getString(R.string.text_pay_all_amount)
                            binding.tvStayDate.setGone(true)
                        } else {
                            binding.tvCreditNum.text = it.unpaid_amount.toRMB
                            binding.tvStayDate.setGone(false)
                            if (it.overdue > 0) {
                                binding.tvStayDate.setTextColor(ColorUtils.getColor(R.color.color_ed7266))
                                binding.tvStayDate.text = getString(
                                    R.string.text_overdue,
                                    it.overdue
                                )
                            } else {
                                var month =
                                    if (it.bill_month == 1) {
                                        Calendar.getInstance().get(Calendar.MONTH) + 1
                                    } else {
                                        Calendar.getInstance().get(Calendar.MONTH)
                                    }
                                if (month <= 0) {
                                    month = 12
                                }
                                binding.tvStayDate.setTextColor(ColorUtils.getColor(R.color.color_617e95))
                                binding.tvStayDate.text = getString(
                                    R.string.text_bill_date,
                                    month, it.bill_time
                                )
                            }
                        }

                        binding.tvCreditInsufficient.text = getString(R.string.text_person_credit_state0)
                    }
                }
            }
        }
    }

}
