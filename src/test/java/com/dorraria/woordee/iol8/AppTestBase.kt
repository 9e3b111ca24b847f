package com.dorraria.woordee.iol8

import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.dorraria.woordee.iol8.common.helper.AccountHelper
import com.dorraria.woordee.iol8.data.LoginData
import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.OkHttpClient
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowEnvironment
import java.time.Duration
import java.lang.ref.WeakReference
import stub.backend.BackendStub

/**
 * Runs the app as its users do: MainActivity (with MyApp) against a fresh backend stand-in on
 * this machine, pointed at by the app's settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ExitAppShadow::class])
abstract class AppTestBase {
    companion object {
        /**
         * Seeded accounts. Each password goes with the user above it.
         */
        const val CREDIT_USER = "credit_corp"
        const val CREDIT_PASSWORD = "Credit@2022"
        const val PLAIN_USER = "plain_user"
        const val PLAIN_PASSWORD = "Plain@2022"
    }

    lateinit var backend: BackendStub
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    @Before
    fun startBackend() {
        val app = RuntimeEnvironment.getApplication()
        // A phone has shared external storage.
        ShadowEnvironment.addExternalDir("sdcard")
        // A phone without a SIM card reports an empty operator name.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimOperatorName("")
        backend = BackendStub.start()
        // Set before any launch, so the app reads this host and endpoint.
        System.setProperty("iol8.api.host", backend.baseUrl())
        System.setProperty("iol8.oss.endpoint", backend.ossEndpoint())
        // The app's preference helpers live for the whole JVM: each test starts from a fresh install.
        SPUtils.getInstance().clear()
        SPUtils.getInstance("user").clear()
        SPUtils.getInstance(Constants.ORDER_CONFIG).clear()
        HeaderInterceptor.instance.update()
        // exited is reached through the class, so it outlives a test unless reset here.
        ExitAppShadow.exited = false
    }

    @After
    fun stopBackend() {
        // A test that never launched has no controller to tear down.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        backend.stop()
    }

    /** Starts the app; unless told otherwise the privacy consent was given at an earlier start. */
    fun launch(agreed: Boolean = true): MainActivity {
        // With agreed false, consent stays as the cleared preferences left it, so the consent
        // dialog path is taken.
        if (agreed) ConfigHelper.setAgreePrivacy(true)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return activity
    }

    /** Starts the app with the saved session of a seeded account (signed in at an earlier start). */
    fun launchSignedIn(account: String = CREDIT_USER, password: String = CREDIT_PASSWORD): MainActivity {
        signIn(account, password)
        return launch()
    }

    /** Saves the session of a seeded account, as a sign-in at an earlier start left it. */
    fun signIn(account: String = CREDIT_USER, password: String = CREDIT_PASSWORD) {
        // Logs in over HTTP, outside the UI, and hands the returned token and user info to
        // AccountHelper.
        val body = FormBody.Builder().add("account", account).add("password", password).add("token", "").build()
        val reply = OkHttpClient().newCall(
            okhttp3.Request.Builder().url(backend.baseUrl() + "app/passport/accountLogin").post(body).build()
        ).execute().body()!!.string()
        // Only the reply's "data" object is parsed into LoginData.
        val login = Gson().fromJson(JSONObject(reply).getJSONObject("data").toString(), LoginData::class.java)
        AccountHelper.userLoginReady(login.token, login.user_info)
        ConfigHelper.setAgreePrivacy(true)
    }

    /** Runs posted main-thread work, giving requests on background threads time to answer. */
    fun idle(millis: Long = 300) {
        // The loop always runs at least once. A last idle after the deadline runs work posted
        // during the final sleep. Example: 300 ms gives about 15 passes of 20 ms.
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
            // The condition is checked before each 50 ms idle. After timeoutMillis the test fails,
            // naming what it waited for.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle(50)
        }
        // A final 100 ms lets work that follows the condition settle.
        idle(100)
    }

    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    val currentFragment: Fragment?
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    fun waitForScreen(destination: Int) =
        waitUntil("screen ${activity.resources.getResourceEntryName(destination)}") {
            // A matching destination id does not yet mean the fragment's view exists, so both are
            // required.
            navController.currentDestination?.id == destination && currentFragment?.view != null
        }

    fun click(view: View) {
        // Refuses hidden views, which a user could not tap.
        check(view.isShown) { "not shown: $view" }
        // A user's taps come further apart than the app's one-second tap debounce.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        idle()
    }

    fun click(id: Int) = click(find<View>(id))

    fun <T : View> find(id: Int): T = checkNotNull(activity.findViewById<T>(id)) {
        "no view ${activity.resources.getResourceEntryName(id)} on screen"
    }

    /** Every text shown in the app's windows (screens, popups) and in its toasts so far. */
    fun shownTexts(): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View, attached: Boolean = true) {
            // Attached views use isShown. The toast view is not attached, so only its own
            // visibility counts.
            if (if (attached) !v.isShown else v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), attached)
        }
        WindowManagerGlobal.getInstance().windowViews.forEach { walk(it) }
        shownToastView()?.let { walk(it, attached = false) }
        return texts
    }

    /** The app's toasts show in its window as a picture of their view; this is that view. */
    private fun shownToastView(): View? {
        // Reads ToastUtils' private weak reference to the last toast. It is null when no toast was
        // made or it was collected.
        val toast = ToastUtils::class.java.getDeclaredField("sWeakToast").apply { isAccessible = true }
            .let { (it.get(null) as WeakReference<*>?)?.get() } ?: return null
        // mToastView is declared on the toast's superclass, hence the superclass lookup.
        val view = toast.javaClass.superclass.getDeclaredField("mToastView").apply { isAccessible = true }
        return view.get(toast) as View?
    }

    fun waitForText(text: String) = waitUntil("text \"$text\"") { shownTexts().any { it.contains(text) } }
}
