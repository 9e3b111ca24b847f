/*
 * Base fragment that inflates its ViewBinding once, runs initView and initObserver only on the
 * first view creation, and routes system back presses to backAction. It owns a lazily built
 * loading popup that cannot be dismissed by touch or back press. It reports page start and end to
 * analytics. On every resume it queues an idle handler that records a slow-rendering event when
 * the main queue takes over 2000 ms to go idle. Subclasses supply getViewBinding and initView, and
 * loadData runs from ImmersionFragment's lazy hook.
 */
package com.dorraria.woordee.iol8.base

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.components.ImmersionFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.dorraria.woordee.iol8.common.helper.database.RecordDBHelper
import com.umeng.analytics.MobclickAgent

import me.jessyan.autosize.internal.CustomAdapt

abstract class BaseFragment<B : ViewBinding> : ImmersionFragment(), CustomAdapt {

    /**
     * Stays true across view recreation, so a returning fragment keeps its old listeners and does
     * not repeat setup.
     */
    protected var isFragmentViewInit = false
    lateinit var binding: B
    private val loadingPop: LoadingPopupView by lazy {
        XPopup.Builder(requireContext()).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asLoading()
    }
    open var intercept: Boolean = false
    private var isLoaded = false
    open val lazyLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback's enabled state is read from intercept only here, so a subclass must
        // override intercept to true beforehand; changing it later never enables backAction.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(intercept) {
                override fun handleOnBackPressed() {
                    backAction()
                }

            })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding survives view destruction, so a recreated view reuses the same root instead
        // of inflating again.
        if (!::binding.isInitialized) {
            binding = getViewBinding(inflater,container)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isFragmentViewInit) {
            initView(savedInstanceState)
            initObserver()
            isFragmentViewInit = true
        }
    }

    open fun backAction() {}

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * For AndroidAutoSize, screens scale by width in portrait and by height in landscape, against
     * a 375 dp design size.
     */
    override fun isBaseOnWidth(): Boolean = ScreenUtils.isPortrait()

    override fun getSizeInDp(): Float = 375f

    open fun initObserver() {}

    override fun onDestroy() {
        // Hides the keyboard while the activity is still reachable, before the base class tears
        // the fragment down.
        KeyboardUtils.hideSoftInput(requireActivity())
        super.onDestroy()

    }

    /**
     * A null or empty title keeps the previous text, and the isShow check prevents showing the
     * popup twice.
     */
    fun showLoading(title: String? = null) {
        if (!title.isNullOrEmpty()) {
            loadingPop.setTitle(title)
        }
        if (!loadingPop.isShow) {
            loadingPop.show()
        }
    }

    fun hideLoading() {
        loadingPop.dismiss()
    }

    override fun onLazyAfterView() {
        super.onLazyAfterView()
        loadData()
    }

    open fun loadData() {}

    override fun onResume() {
        super.onResume()
        // Every subclass reports the same page name.
        MobclickAgent.onPageStart("MainScreen")
        val start= TimeUtils.getNowMills()
        // Record a slow-rendering event when the page takes over 2s to become idle
        Looper.myQueue().addIdleHandler {
            val time= TimeUtils.getNowMills()-start
            if(time>2000) {
                RecordDBHelper.saveToDB(lifecycleScope, "performance", "order", "", "slow_rendering", "exposure", mapOf("desc" to "page = ${this.javaClass.name}" +",time = $time"))

            }
            // Returning false removes the handler after one run, so resuming at 10000 ms and
            // idling at 12500 ms records a single 2500 ms event.
            false
        }
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("MainScreen")
    }
}
