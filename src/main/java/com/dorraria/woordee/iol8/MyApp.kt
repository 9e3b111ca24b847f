/*
 * Sets process-wide defaults when the app starts. The companion `init` registers default header
 * and footer creators for `SmartRefreshLayout`. `onCreate` then sets up the utility library,
 * screen adaptation and the event bus, followed by the analytics, support-chat and crash SDKs. The
 * Umeng, Bugly and EMAS setups always run their basic configuration, but full init or
 * device-identifying calls run only when `ConfigHelper.getAgreePrivacy()` returns true.
 */
package com.dorraria.woordee.iol8

import android.app.Application
import android.content.Context

import cn.udesk.UdeskSDKManager

import com.alibaba.sdk.android.man.MANServiceProvider
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.blankj.utilcode.util.Utils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import com.dorraria.woordee.iol8.common.helper.ConfigHelper
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

import me.jessyan.autosize.AutoSizeConfig

class MyApp : Application() {
    companion object {
        /**
         * Runs once when the class is initialised, so the creators are registered before any
         * refresh layout is inflated.
         */
        init {
            //设置项目的默认API，不一定使用，可以单独布局中指定SmartRefreshLayout
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
                layout.setEnableAutoLoadMore(true)
                // The header creator receives the layout, so it also applies these behaviour flags
                // to every layout that uses the default header.
                layout.setEnableOverScrollDrag(false)
                layout.setEnableOverScrollBounce(true)
                layout.setEnableLoadMoreWhenContentNotFull(true)
                layout.setEnableScrollContentWhenRefreshed(true)
                // The last expression is the lambda's result, so the header must stay after the
                // layout settings.
                ClassicsHeader(context)

            } //全局设置默认刷新布局头部
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, _ ->
                ClassicsFooter(context).setDrawableSize(20f)
            } //全局设置默认刷新布局底部
        }

    }

    override fun onCreate() {
        super.onCreate()
        // Must come first: `MetaDataUtils` and `DeviceUtils`, used by the init methods below,
        // depend on the application context stored here.
        Utils.init(this)
        //开启AndroidAutoSize对Fragment的自定义适配
        AutoSizeConfig.getInstance().isCustomFragment = true
        initEventBus()

        preInitUmeng()
        initUdesk()
        initBugly()
        initEMAS()
    }


    private fun initEventBus() {
        // Applies to every bus channel in the app.
        LiveEventBus.config()
            .autoClear(true)
            .lifecycleObserverAlwaysActive(true)
    }

    /**
     * 友盟预初始化
     *
     */
    private fun preInitUmeng() {
        UMConfigure.setLogEnabled(false)
        UMConfigure.preInit(
            this,
            MetaDataUtils.getMetaDataInApp("umengAppKey"),
            BuildConfig.Channel
        ) //UMConfigure.init会在同意协议后配置

        // Page views are then recorded only through explicit calls, not automatically.
        MobclickAgent.setPageCollectionMode(
            MobclickAgent.PageMode.MANUAL
        )
        // When consent was already recorded, the full init runs here at startup; otherwise only
        // the pre-init above is active.
        if (ConfigHelper.getAgreePrivacy())
            UMConfigure.init(this, MetaDataUtils.getMetaDataInApp("umengAppKey"), BuildConfig.Channel, UMConfigure.DEVICE_TYPE_PHONE, "")
    }



    private fun initUdesk() {
        UdeskSDKManager.getInstance().initApiKey(
            this, "helpdesk.example", MetaDataUtils.getMetaDataInApp("udeskAppKey"), MetaDataUtils.getMetaDataInApp("udeskAppId")
        )
    }

    private fun initBugly() {
        CrashReport.setAppChannel(this, BuildConfig.Channel)

        CrashReport.setAppVersion(this, BuildConfig.VERSION_NAME)
        CrashReport.setIsDevelopmentDevice(this, false)
        // The Android ID and device model are handed to Bugly only after privacy consent.
        if (ConfigHelper.getAgreePrivacy())
        {
            CrashReport.setDeviceId(this,DeviceUtils.getAndroidID())
            CrashReport.setDeviceModel(this,DeviceUtils.getModel())
        }
        // Runs after the channel, version and device setters so they apply to the report setup;
        // the third argument turns Bugly debug mode off.
        CrashReport.initCrashReport(this, MetaDataUtils.getMetaDataInApp("BUGLY_APPID"), false)
    }

    private fun initEMAS(){
        MANServiceProvider.getService().getMANAnalytics().run {
            //关闭MAN自带的crashreporter
            turnOffCrashReporter();
            //设置渠道
            setChannel(BuildConfig.Channel)
            //关闭页面自动打点
            turnOffAutoPageTrack();
            //设置版本
            setAppVersion(BuildConfig.VERSION_NAME);
            // The analytics object is always configured, but only started with consent;
            // `this@MyApp` is needed because `this` inside `run` is the analytics object.
            if (ConfigHelper.getAgreePrivacy())
                init(this@MyApp, applicationContext)
        }
    }

}
