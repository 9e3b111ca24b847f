package com.dorraria.woordee.iol8

import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.SPUtils
import com.dorraria.woordee.iol8.common.Constants
import com.dorraria.woordee.iol8.common.helper.ConfigHelper
import com.dorraria.woordee.iol8.net.HeaderInterceptor
import com.dorraria.woordee.iol8.ui.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stub.backend.BackendStub

/**
 * Runs the app as its users do: MainActivity (with MyApp) against a fresh backend stand-in on
 * this machine, pointed at by the app's settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ExitAppShadow::class])
abstract class AppTestBase {
    lateinit var backend: BackendStub
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    @Before
    fun startBackend() {
        // A phone without a SIM card reports an empty operator name.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java)).setSimOperatorName("")
        backend = BackendStub.start()
        System.setProperty("iol8.api.host", backend.baseUrl())
        System.setProperty("iol8.oss.endpoint", backend.ossEndpoint())
        // The app's preference helpers live for the whole JVM: each test starts from a fresh install.
        SPUtils.getInstance("user").clear()
        SPUtils.getInstance(Constants.ORDER_CONFIG).clear()
        HeaderInterceptor.instance.update()
        ExitAppShadow.exited = false
    }

    @After
    fun stopBackend() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        backend.stop()
    }

    /** Starts the app; unless told otherwise the privacy consent was given at an earlier start. */
    fun launch(agreed: Boolean = true): MainActivity {
        if (agreed) ConfigHelper.setAgreePrivacy(true)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return activity
    }

    /** Runs posted main-thread work, giving requests on background threads time to answer. */
    fun idle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun waitUntil(what: String, timeoutMillis: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle(50)
        }
        idle(100)
    }

    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    val currentFragment: Fragment?
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    fun waitForScreen(destination: Int) =
        waitUntil("screen ${activity.resources.getResourceEntryName(destination)}") {
            navController.currentDestination?.id == destination && currentFragment?.view != null
        }

    fun click(view: View) {
        check(view.isShown) { "not shown: $view" }
        view.performClick()
        idle()
    }

    fun click(id: Int) = click(find<View>(id))

    fun <T : View> find(id: Int): T = checkNotNull(activity.findViewById<T>(id)) {
        "no view ${activity.resources.getResourceEntryName(id)} on screen"
    }

    /** Every text that is shown on the screen, popups included. */
    fun shownTexts(root: View = activity.window.decorView): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotEmpty()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return texts
    }
}
