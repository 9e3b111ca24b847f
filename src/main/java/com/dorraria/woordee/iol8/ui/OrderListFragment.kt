/*
 * Shows a paged, filterable list of orders and sends taps to order detail, file preview, payment
 * or order confirmation. A state popup edits localData. loadLocalListState turns localData into
 * the selector label and a comma-joined status string, orderType, and then requests page 1.
 * Results come back through orderListViewModel.orderLiveData into setOrderData, which replaces the
 * list or appends to it depending on page. Pull-to-refresh, bus events, fragment results and a
 * confirmed order each reload page 1. Paying for a row chains user info, a bill check, and then
 * either a credit popup or the payment screen, all keyed by selectPosition.
 */
package com.dorraria.woordee.iol8.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.adapter.OrderAdapter
import com.dorraria.woordee.iol8.base.BaseFragment
import com.dorraria.woordee.iol8.common.Constants
import com.dorraria.woordee.iol8.common.helper.EMASTrackHelper
import com.dorraria.woordee.iol8.data.ItemSelect
import com.dorraria.woordee.iol8.data.OrderDetail
import com.dorraria.woordee.iol8.data.SelectType
import com.dorraria.woordee.iol8.data.order.OrderItemData
import com.dorraria.woordee.iol8.data.order.OrderListData
import com.dorraria.woordee.iol8.data.order.OrderListParam
import com.dorraria.woordee.iol8.data.order.OrderPayParam
import com.dorraria.woordee.iol8.data.order.OrderType
import com.dorraria.woordee.iol8.data.order.PayChannel
import com.dorraria.woordee.iol8.databinding.FragmentOrderListBinding
import com.dorraria.woordee.iol8.enumerate.CreditStatus
import com.dorraria.woordee.iol8.popup.OrderConfirmBottomPopView
import com.dorraria.woordee.iol8.popup.PayCreditPopup
import com.dorraria.woordee.iol8.popup.SelectOrderStatePopup
import com.dorraria.woordee.iol8.utils.MyToastUtil
import com.dorraria.woordee.iol8.viewmodel.OrderDetailViewModel
import com.dorraria.woordee.iol8.viewmodel.OrderListViewModel
import com.dorraria.woordee.iol8.viewmodel.PlaceOrderViewModel
import com.dorraria.woordee.iol8.viewmodel.UserViewModel

class OrderListFragment : BaseFragment<FragmentOrderListBinding>(), OnRefreshListener,
    OnLoadMoreListener {
    /**
     * Built once, on first use, from clones of localData. Its callback replaces localData with the
     * popup's list and reapplies the selection, which also requests page 1. The click handler
     * hands it fresh clones each time, so edits made in the popup reach localData only through
     * this callback.
     */
    private val mSelectPop by lazy {
        SelectOrderStatePopup(requireContext(), localData.map { it.clone() }.toMutableList()) { list ->
            localData = list.toMutableList()
            loadLocalListState()
        }
    }
    /**
     * Set true by onLoadMore and false by onRefresh; setOrderData reads it to decide whether to
     * close load-more.
     */
    private var isLoadMore = false
    private var orderAdapter: OrderAdapter? = null

    private val args: OrderListFragmentArgs by navArgs()

    /**
     * One ItemSelect per entry of R.array.order_state_list. Entry 0 is the "all" choice and is
     * single-select; the rest are multi-select.
     */
    private var localData = mutableListOf<ItemSelect>()
    private val orderListViewModel: OrderListViewModel by viewModels()
    private val orderDetailViewModel: OrderDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Entries are cloned in. Because localData is then non-empty, loadData takes the
            // restore branch instead of applying the navigation-argument default.
            savedInstanceState.getParcelableArrayList<ItemSelect>(KEY_LOCAL_DATA)?.forEach {
                localData.add(it.clone())
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Each entry's selection flag is saved, so a recreated fragment keeps the user's filter.
        val savedList = arrayListOf<ItemSelect>()
        localData.forEach {
            savedList.add(it)
        }
        outState.putParcelableArrayList(KEY_LOCAL_DATA, savedList)
    }

    /**
     * Page of the latest request, set by loadOrderList; setOrderData clears orderList when it is
     * 1.
     */
    private var page = 1
    private var limitSize = 10
    /**
     * Either comma-joined server status values or OrderType.ALL.status; every reload passes it
     * unchanged.
     */
    private var orderType = ""
    private var orderList: ArrayList<OrderItemData>? = arrayListOf()
    /**
     * Only the first enter animation shows the loading indicator.
     */
    private var isNeedToLoad = true

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentOrderListBinding.inflate(inflater, container, false)

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            titleBar(binding.commonTitle.root)
        }.init()
    }

    override fun loadData() {
        super.loadData()
        // Defaults are built only when nothing was restored.
        if (localData.isEmpty()) {
            val stateNames = StringUtils.getStringArray(R.array.order_state_list)
            stateNames.forEach {
                // 第一个单选,其他多选
                localData.add(
                    ItemSelect(
                        it, if (stateNames.indexOf(it) == 0) SelectType.SINGLE else SelectType.MULTI
                    )
                )
            }
            // The ordinal of args.type indexes localData, so that enum's declaration order has to
            // line up with the string array and stay within its size.
            localData[args.type.ordinal].isSelect = true

            // Only the first array entry's text is swapped for the localized "all" string; any
            // other label is shown as it stands.
            binding.spOrderSelector.text =
                localData[args.type.ordinal].content.replace(StringUtils.getStringArray(R.array.order_state_list)[0],
                    getString(R.string.text_order_state_all))
            // No request is made here; the list loads when the enter animation ends.
            orderType = args.type.status
        } else {
            loadLocalListState()
        }

    }


    private fun loadLocalListState() {
        // Selected labels are joined with no separator, so selections "B" and "C" give "BC". The
        // builder is passed on to recompute the filter and request page 1 before the label is set.
        val value = with(StringBuilder()) {
            localData.forEach {
                if (it.isSelect) this.append(it.content)
            }
            // 获取订单状态选中值
            applyOrderStatusSelect(this)
            this.toString()
        }
        // ”全部“ 字段从strings中获取，区分语言
        binding.spOrderSelector.text = value.replace(StringUtils.getStringArray(R.array.order_state_list)[0],
            getString(R.string.text_order_state_all))
    }

    private fun applyOrderStatusSelect(value: StringBuilder) {
        // The contains check runs on the joined labels, so entry 0's text appearing anywhere in
        // them selects ALL.
        val all = StringUtils.getStringArray(R.array.order_state_list)[0]
        val sb = StringBuilder()
        if (!value.contains(all)) {
            localData.forEach {
                if (it.isSelect) {
                    // Two selected items whose getServiceValue returns a and b produce "a,b,". The
                    // trailing comma is then removed. With nothing selected, the string stays
                    // empty.
                    sb.append("${it.getServiceValue()},")
                }
            }
            if (sb.endsWith(",")) sb.deleteCharAt(sb.length - 1)
        } else {
            sb.append(OrderType.ALL.status)
        }
        orderType = sb.toString()
        loadOrderList(orderType, 1)
        Log.e("OrderListFragment", "选择的订单状态...." + orderType)
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // On enter, loading waits for a resource animation to end; with nextAnim 0 it starts at
        // once. Exit animations get no listener.
        return if (enter) {
            when {
                nextAnim > 0 -> {
                    val animation = AnimationUtils.loadAnimation(requireActivity(), nextAnim)
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}
                        override fun onAnimationRepeat(animation: Animation) {}
                        override fun onAnimationEnd(animation: Animation) {
                            onEnterAnimEnd()
                        }
                    })
                    animation
                }
                // 根据nextAnim等于0的情况，去做一些需要执行的操作
                else -> {
                    onEnterAnimEnd()
                    super.onCreateAnimation(transit, enter, nextAnim)
                }
            }
        } else {
            when {
                nextAnim > 0 -> AnimationUtils.loadAnimation(requireActivity(), nextAnim)
                else -> super.onCreateAnimation(transit, enter, nextAnim)
            }
        }
    }

    /**
     * 开启页面动画结束后回调
     */
    private fun onEnterAnimEnd() {
        // Every enter reloads page 1, including a return from another screen.
        loadOrderList(orderType, 1)
        // 首次进入页面进行加载
        if (isNeedToLoad) {
            showLoading()
        }
        isNeedToLoad = false
    }


    override fun initView(savedInstanceState: Bundle?) {
        binding.commonTitle.tvTitle.text = getString(R.string.title_translate_order_list)
        binding.commonTitle.ivRight.setImageResource(R.drawable.ic_search)
        ClickUtils.applySingleDebouncing(binding.commonTitle.ivBack) {
            findNavController().popBackStack()
        }
        ClickUtils.applySingleDebouncing(binding.commonTitle.vRight) {
            findNavController().navigate(OrderListFragmentDirections.actionGlobalSearchFragment())
        }

        binding.spOrderSelector.apply {
            ClickUtils.applySingleDebouncing(this) {
                mSelectPop.list = localData.map { it.clone() }.toMutableList()
                XPopup.Builder(requireContext()).asCustom(mSelectPop).show()
            }
        }

        // The adapter exists only while an activity is attached, and the view is tracked at that
        // moment. Otherwise orderAdapter stays null, and every later ?. call on it does nothing.
        orderAdapter = activity?.let {
            EMASTrackHelper.trackOrderView()
            OrderAdapter(it, args.fileName) { order, originFile ->
                val fileUrl = originFile.url ?: return@OrderAdapter
                originFile.type?.let { type ->
                    findNavController().navigate(
                        OrderDetailFragmentDirections.actionGlobalPreViewFileFragment(
                            fileUrl,
                            originFile.name,
                            order.after,
                            order.order_id,
                            type,
                            order.cancel_after
                        )
                    )
                }
            }
        }
        // Only the view with id tv_confirm_or_pay reaches onItemChildClick; any other tap on a row
        // opens the detail.
        orderAdapter?.addChildClickViewIds(R.id.tv_confirm_or_pay)
        orderAdapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        orderAdapter?.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
        binding.rvOrder.layoutManager = LinearLayoutManager(context)
        binding.rvOrder.adapter = orderAdapter

        binding.smartRefreshLayout.setOnRefreshListener(this)
        binding.smartRefreshLayout.setOnLoadMoreListener(this)
        // 订单详情页点击确认之后，在此返回之后对订单列表进行刷新
        LiveEventBus.get("refresh_order_from_detail", String::class.java)
            .observe(this) {
                loadOrderList(orderType, 1)
            }
        setFragmentResultListener(Constants.PAY_SUCCESS) { _, _ ->
            loadOrderList(orderType, 1)
        }
        setFragmentResultListener("refresh_order") { _, _ ->
            loadOrderList(orderType, 1)
        }
    }


    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        toOrderDetail(position)
    }

    private fun toOrderDetail(position: Int) {
        // Returns when there is no adapter or no data.
        val orderItemData = orderAdapter?.data?.get(position) ?: return
        findNavController().navigate(
            OrderDetailFragmentDirections.actionGlobalOrderDetailFragment(
                orderItemData,
                0,
                null,
                null
            )
        )
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Kept for the asynchronous pay steps, which read the row back from the adapter after
        // their responses arrive.
        selectPosition = position
        // A null status becomes the string "null" before it is compared with the statuses.
        when (orderAdapter?.data?.get(selectPosition)?.status?.value.toString()) {
            // 待支付
            OrderType.WAIT_PAY.status -> {
                // Starts the pay chain, which continues in the updateUserInfo observer.
                userViewModel.getUserInfo()
            }
            // 待确认
            OrderType.WAIT_CONFIRM.status -> {
                orderAdapter?.data?.get(position)?.order_id?.run {
                    // The fetched detail comes back through orderDetailLiveData and opens the
                    // confirm popup.
                    orderDetailViewModel.getOrderDetail(this)
                }
            }
            // 其他
            else -> Unit
        }
    }

    override fun initObserver() {
        super.initObserver()
        with(orderListViewModel.orderLiveData) {
            observe(this@OrderListFragment) {
                // Each list response hides the loader, whichever call asked for it.
                hideLoading()
                setOrderData(it)
            }
        }
        userViewModel.updateUserInfo.observe(this) {
            // Credit users first go through checkBill. Others go straight to the payment screen,
            // but only once a row has been tapped.
            if (it.credit_status == CreditStatus.CREDIT.value) {
                placeOrderViewModel.checkBill()
            } else {
                if (selectPosition == -1) {
                    return@observe
                }
                toThirdPay(false)
            }
        }
        placeOrderViewModel.checkBill.observe(this) {
            // false opens the payment screen with isOverdueCredit true; true shows the credit
            // popup for the selected row.
            if (!it) {
                toThirdPay(true)
            } else {
                XPopup.Builder(requireContext()).asCustom(payCreditPopup).show()
            }
        }

        placeOrderViewModel.payData.observe(this) {
            // 授信支付成功
            if (payChannel == PayChannel.CREDIT) {
                onPaySuccess(PayChannel.CREDIT)
            }
        }
        orderDetailViewModel.orderDetailLiveData.observe(this) {
            showOrderConfirmView(it)
        }

        orderDetailViewModel.orderConfirmLiveData.observe(this) {
            // A confirmed order refreshes page 1 so that the row's new state shows.
            loadOrderList(orderType, 1)
        }
    }

    /**
     * Assigned only in showOrderConfirmView; reading it before that throws.
     */
    private lateinit var popView: BasePopupView

    private fun showOrderConfirmView(orderDetail: OrderDetail) {
        // Each call builds a new popup. Without an attached activity, nothing is shown.
        activity?.let { act ->
            popView = XPopup.Builder(act).hasShadowBg(true)
                .asCustom(
                    OrderConfirmBottomPopView(act, orderDetail, 0.0, true)
                        .setOrderConfirmListener(object :
                            OrderConfirmBottomPopView.OrderConfirmBottomListener {
                            override fun confirm(actualTotalAmountYuan: Double) {
                                // The amount is sent through a string template, so 12.5 becomes
                                // "12.5"; the extra list is empty. The response arrives in
                                // orderConfirmLiveData.
                                orderDetailViewModel.orderConfirm(
                                    orderDetail.order_id,
                                    "$actualTotalAmountYuan",
                                    arrayListOf()
                                )
                            }
                        })
                )
            popView.show()
        }
    }

    internal val placeOrderViewModel: PlaceOrderViewModel by viewModels()
    /**
     * A value of -1 means no row has been tapped yet; the non-credit pay path and onPaySuccess do
     * nothing in that case.
     */
    private var selectPosition = -1
    private var payChannel = PayChannel.CREDIT
    private val userViewModel: UserViewModel by viewModels()
    private val payCreditPopup by lazy {
        // Built once and reused. Confirming asks for the pay status of the selected row's order,
        // and the result arrives through payData.
        PayCreditPopup(requireContext()) {
            if (payChannel == PayChannel.CREDIT) {
                orderAdapter?.data?.get(selectPosition)?.order_id?.let { orderId ->
                    placeOrderViewModel.getPayOrderStatus(orderId, payChannel)
                }
            }
        }
    }

    private fun toThirdPay(isOverdueCredit: Boolean) {
        // Every field is read nullably, so a missing adapter or row passes nulls into
        // OrderPayParam.
        val orderItemData = orderAdapter?.data?.get(selectPosition)
        findNavController().navigate(
            PaymentMethodFragmentDirections.actionGlobalPaymentMethodFragment(
                OrderPayParam(
                    orderItemData?.create_time,
                    orderItemData?.order_amount,
                    orderItemData?.adjust_amount,
                    orderItemData?.order_id,
                    isOverdueCredit
                )
            )
        )
    }

    private fun onPaySuccess(channel: PayChannel) {
        if (selectPosition == -1) {
            return
        }
        // After the tip, the same row's detail page opens.
        MyToastUtil.showNormalTip(getString(R.string.text_pay_success))
        toOrderDetail(selectPosition)
    }

    private fun setOrderData(listData: OrderListData) {
        // Page 1 replaces the list and later pages append. With a total of 23 and a limit of 10,
        // the list grows to 10, 20 and then 23; at that point its size equals total and load-more
        // is closed.
        if (page == 1) {
            orderList?.clear()
        }
        listData.data?.let {
            orderList?.addAll(it)
        }

        if (isLoadMore) {
            // orderList already holds this page; when it has every order of the server total,
            // load-more is closed.
            if (orderList?.size == listData.total) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        // The adapter gets the same list instance each time, followed by a full redraw.
        orderAdapter?.setList(orderList)
        // The empty layout is attached only when the merged list has no rows.
        if (orderList?.isEmpty() == true) {
            orderAdapter?.setEmptyView(R.layout.order_empty_view)
        }
        orderAdapter?.notifyDataSetChanged()
        Log.e("smartRefreshLayout", "orderlist,=" + orderList?.size)
    }

    private fun loadOrderList(orderType: String, page: Int) {
        // Stored before the request, so that setOrderData knows whether the response replaces the
        // list or appends to it.
        this.page = page
        // Every request carries args.fileName and a limit of limitSize rows.
        orderListViewModel.getOrderList(OrderListParam(orderType, args.fileName, page, limitSize))
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        isLoadMore = false
        page = 1
        // The refresh indicator stops at once rather than on the response. resetNoMoreData reopens
        // load-more after an earlier end-of-list.
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.resetNoMoreData()
        loadOrderList(orderType, page)
        Log.e("smartRefreshLayout", "下拉刷新")
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isLoadMore = true
        // The page number goes up before the request; every reload of page 1 resets it.
        page++
        binding.smartRefreshLayout.finishLoadMore()
        loadOrderList(orderType, page)
        Log.e("smartRefreshLayout", "上拉加载更多..page.$page")
    }

    companion object {
        /**
         * Bundle key for the saved selection list.
         */
        private const val KEY_LOCAL_DATA = "localData"
    }
}
