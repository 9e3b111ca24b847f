/*
 * Holds helpers shared by the order tests, and the order list and search tests. placeOrder talks
 * to the test backend directly over OkHttp: it signs in the credit user to read the first original
 * file of seeded order OD100017, then signs in the given account and creates an order listing that
 * file the given number of times. openOrders, orderRows and openOrder drive the app through the
 * person centre into a list and one order's detail, waiting at each screen. OrdersTest then places
 * orders, pages, filters and refreshes the list, and checks the search screen's history.
 */
package com.dorraria.woordee.iol8

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorraria.woordee.iol8.adapter.OrderAdapter
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zhy.view.flowlayout.TagFlowLayout
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Places an unpaid order (file of a seeded order, en>zh-CN, type 61) for an account, as PlaceOrderFragment's submit does. */
fun AppTestBase.placeOrder(account: String, password: String, words: Int = 3000, files: Int = 1): String {
    val http = OkHttpClient()
    // Runs the request, parses the body and returns its "data" object; a missing body or field
    // throws and fails the test.
    fun call(request: Request.Builder) = JsonParser.parseString(http.newCall(request.build()).execute().body()!!.string())
        .asJsonObject["data"].asJsonObject
    // Signs in with a form whose token field is empty and returns the token from the response
    // data.
    fun token(a: String, p: String) = call(Request.Builder().url(backend.baseUrl() + "app/passport/accountLogin")
        .post(FormBody.Builder().add("account", a).add("password", p).add("token", "").build()))["token"].asString
    // The file is always read as the credit user, so an order for any account can reuse it.
    val file = call(Request.Builder().url(backend.baseUrl() + "app/order/detail?order_id=OD100017")
        .header("Authorization", token(AppTestBase.CREDIT_USER, AppTestBase.CREDIT_PASSWORD)))["origin_files"].asJsonArray[0].asJsonObject
    // With files = 2 this gives two entries named "1 <name>" and "2 <name>", joined by a comma
    // into the JSON array.
    val filelist = (1..files).joinToString(",") { """{"name":"$it ${file["name"].asString}","url":"${file["url"].asString}"}""" }
    // The deadline is now plus 86400 seconds, in Unix seconds; num and total_words both carry the
    // word count.
    val order = """{"filelist":[$filelist],"source_lan":"en",
        "target_lan":"zh-CN","order_type":"61","compos_type":"10","deadline_time":"${System.currentTimeMillis() / 1000 + 86400}",
        "num":"$words","total_words":"$words","thirdpay":"1","tr_unit_price":"120"}"""
    return call(Request.Builder().url(backend.baseUrl() + "app/order/create").header("Authorization", token(account, password))
        .post(RequestBody.create(MediaType.parse("application/json"), order)))["order_id"].asString
}

/** Signs in, and opens the order list from the person centre's "all orders" or one of its order-state icons. */
fun AppTestBase.openOrders(entry: Int, account: String = AppTestBase.CREDIT_USER, password: String = AppTestBase.CREDIT_PASSWORD) {
    launchSignedIn(account, password)
    waitForScreen(R.id.mainFragment)
    click(R.id.iv_avatar)
    waitForScreen(R.id.personFragment)
    click(entry)
    waitForScreen(R.id.orderListFragment)
    waitUntil("orders") { orderRows().isNotEmpty() }
}

/**
 * Reads the adapter's data, so rows not yet laid out are included; the cast fails if the list uses
 * another adapter.
 */
fun AppTestBase.orderRows() = (find<RecyclerView>(R.id.rv_order).adapter as OrderAdapter).data.map { it.order_id }

fun AppTestBase.openOrder(position: Int) {
    val rows = find<RecyclerView>(R.id.rv_order)
    // Scrolling and idling first makes a view holder exist for the position; otherwise
    // findViewHolderForAdapterPosition returns null and !! fails.
    rows.scrollToPosition(position)
    idle()
    click(rows.findViewHolderForAdapterPosition(position)!!.itemView)
    waitForScreen(R.id.orderDetailFragment)
    // The detail fills in after its load, so the order number shows when it is ready.
    waitUntil("order detail") { find<TextView>(R.id.tv_order_number_value).text.isNotEmpty() }
}

/** A user's pause: taps on the same view within a second are dropped (ClickUtils' debouncing). */
fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

/** J8 order list and J9 search. */
class OrdersTest : AppTestBase() {

    // A getter, so the layout is found again in whichever fragment is shown.
    private val refresh get() = find<SmartRefreshLayout>(R.id.smartRefreshLayout)
    private fun titleButton() = find<View>(R.id.common_title).findViewById<View>(R.id.v_right)

    @Test
    fun listLoadsMoreFiltersByStateRefreshesAndOpensAnOrder() {
        // Reversed so the newest order comes first; placed[0] is the last one created.
        val placed = List(5) { placeOrder(CREDIT_USER, CREDIT_PASSWORD) }.reversed()
        openOrders(R.id.tv_my_order_right)
        // With five new orders the list holds twelve: a first page of ten, then two more on
        // loading.
        waitUntil("first page") { orderRows().size == 10 }
        refresh.autoLoadMore()
        waitUntil("second page") { orderRows().size == 12 }

        // A filter chosen after more pages were loaded shows its own first page alone.
        click(R.id.sp_order_selector)
        // The item at position 1 is the state whose label is checked below.
        click(find<RecyclerView>(R.id.rv_select_order).findViewHolderForAdapterPosition(1)!!.itemView)
        click(R.id.btn_confirm)
        // Only the five new orders and OD100017 remain, so the filter replaced all twelve loaded
        // rows with its own first page.
        waitUntil("unpaid orders") { orderRows() == placed + "OD100017" }
        assertEquals("待付款", find<TextView>(R.id.sp_order_selector).text.toString())

        // Paying the newest order at the backend makes the refresh drop it from this filter.
        backend.markPaid(placed[0])
        later()
        refresh.autoRefresh()
        later()
        waitUntil("refreshed") { orderRows() == placed.drop(1) + "OD100017" }

        openOrder(0)
        waitForText("待付款")
    }

    @Test
    fun searchOpensTheListFilteredByFileNameAndKeepsHistoryUntilCleared() {
        openOrders(R.id.tv_my_order_right)
        click(titleButton())
        waitForScreen(R.id.searchFragment)
        find<EditText>(R.id.ed_search).setText("手册")
        click(R.id.tv_right)
        waitForScreen(R.id.orderListFragment)
        // OD100017 is the only order whose file name contains the searched text.
        waitUntil("orders with that file") { orderRows() == listOf("OD100017") }

        activity.onBackPressed()
        waitForScreen(R.id.searchFragment)
        activity.onBackPressed()
        // Two backs return from the filtered list through search to the list the search was opened
        // from.
        waitForScreen(R.id.orderListFragment)
        later()
        click(titleButton())
        waitForScreen(R.id.searchFragment)
        val history = find<TagFlowLayout>(R.id.search_flow)
        assertEquals(listOf("手册"), (0 until history.childCount).map {
            history.getChildAt(it).findViewById<TextView>(R.id.tv_history_search).text.toString()
        })

        click(R.id.image_search_delete)
        click(R.id.tv_confirm)
        // After the clear is confirmed the history layout has no children.
        assertEquals(0, history.childCount)
    }
}
