/*
 * Robolectric tests for after-sales requests on orders. GalleryProvider answers media queries, so
 * PictureSelector's album lists one photo. pickPhotoInGallery writes that photo, registers the
 * provider and drives the picker activity by hand, and applyWithAPicture uses it to fill and send
 * the feedback form. The tests check the history list, its thumbnails and preview, appending, a
 * failed picture upload, an existing order's history and file preview, and the refusal of empty or
 * blank text.
 */
package com.dorraria.woordee.iol8

import android.Manifest
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorraria.woordee.iol8.adapter.AfterOrderAdapter
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity
import com.luck.picture.lib.utils.DoubleUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.ServerSocket
import com.luck.picture.lib.R as PictureR

/** The phone's media store (MediaStore, authority "media") holding one photo. */
class GalleryProvider : ContentProvider() {
    companion object {
        /**
         * Computed on each read from the external storage directory, so it follows the directory
         * set up for the current test.
         */
        val photo: File get() = File(Environment.getExternalStorageDirectory(), "DCIM/Camera/IMG_0001.jpg")
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, args: Bundle?, signal: CancellationSignal?): Cursor {
        // One row for the photo. Size and date come from the file itself, and date_added is in
        // seconds, the unit MediaStore uses.
        val row = mapOf(
            "_id" to 1L, "_data" to photo.path, "mime_type" to "image/jpeg", "width" to 640, "height" to 480,
            "duration" to 0L, "_size" to photo.length(), "bucket_id" to 7L, "bucket_display_name" to "Camera",
            "_display_name" to photo.name, "date_added" to photo.lastModified() / 1000, "orientation" to 0, "count" to 1
        )
        // Projection entries may read "expression AS name", so only the part after the last " AS "
        // is kept. A column missing from row gets null.
        val columns = (projection ?: row.keys.toTypedArray()).map { it.substringAfterLast(" AS ") }
        // A limit argument such as "60 offset 60" gives offset 60 and an empty cursor. No limit,
        // or offset 0, gives the one row, so paging stops after the first page.
        val page = Regex("offset (\\d+)").find(args?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT) ?: "")
        return MatrixCursor(columns.toTypedArray()).apply {
            if ((page?.groupValues?.get(1)?.toInt() ?: 0) == 0) addRow(columns.map { row[it] })
        }
    }

    /**
     * Drops selection, args and sort and answers like the Bundle form with no limit, so this form
     * always returns the row.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        query(uri, projection, null, null)

    /**
     * Every uri opens the same photo read-only, whatever mode is asked for.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY)

    override fun getType(uri: Uri) = "image/jpeg"
    /**
     * Writes are refused: insert returns null, and delete and update report zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/** J13 after-sales: apply from an order's detail, its history, append to it. */
class AfterSalesTest : AppTestBase() {

    /**
     * A getter, so each use finds the list on the current screen instead of keeping a view from an
     * earlier one.
     */
    private val history get() = find<RecyclerView>(R.id.rv_feedback_history)
    /**
     * Reads the adapter's data, so it includes entries not yet laid out on screen.
     */
    private fun historyTexts() = (history.adapter as AfterOrderAdapter).data.map { it.content }
    /**
     * Throws if position 0 has no view holder yet, so call it only after the list has shown its
     * data.
     */
    private fun firstEntry() = history.findViewHolderForAdapterPosition(0)!!.itemView

    private fun pickPhotoInGallery() {
        // Gives the photo 2048 bytes so it has a non-zero size.
        GalleryProvider.photo.apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048) { it.toByte() }) }
        // Registers the provider under the "media" authority, so the picker's media queries reach
        // it.
        Robolectric.setupContentProvider(GalleryProvider::class.java, "media")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // PictureSelector's double-tap guard is static and would compare this test's clock with a
        // tap of the test before.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)

        // Robolectric does not start the requested activity itself, so the started intent is read
        // back and the picker is built from it by hand.
        click(find<RecyclerView>(R.id.rv_upload_file).getChildAt(0))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PictureSelectorSupporterActivity::class.java.name, started.component!!.className)
        val picker = Robolectric.buildActivity(PictureSelectorSupporterActivity::class.java, started).setup()
        val album = picker.get().findViewById<RecyclerView>(PictureR.id.recycler)
        // The album: the camera tile, then the photo.
        waitUntil("album") { album.findViewHolderForAdapterPosition(1) != null }
        // Position 0 is the camera tile, so position 1 is the photo, and btnCheck selects it.
        click(album.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(PictureR.id.btnCheck))
        click(picker.get().findViewById<View>(PictureR.id.ps_complete_select))
        waitUntil("picture picked") { picker.get().isFinishing }
        // Tears the picker down so it does not outlive the test.
        picker.pause().stop().destroy()
    }

    /** From an order waiting for confirmation, the user applies for after-sales with a text and a picture. */
    private fun applyWithAPicture() {
        openOrders(R.id.iv_order_3)
        openOrder(0)
        click(R.id.sl_order_feedback)
        waitForScreen(R.id.feedbackFragment)
        find<EditText>(R.id.et_feedback).setText("第二段漏译，请补译")
        pickPhotoInGallery()
        // A count of 2 means the picked photo now sits beside the list's first item.
        waitUntil("picture shown") { find<RecyclerView>(R.id.rv_upload_file).adapter!!.itemCount == 2 }
        click(R.id.btn_submit)
    }

    @Test
    fun feedbackWithAPictureIsShownInTheHistoryAndAppendedTo() {
        applyWithAPicture()

        waitForScreen(R.id.feedbackHistoryFragment)
        waitUntil("request") { historyTexts() == listOf("第二段漏译，请补译") }
        // The request's picture was uploaded to OSS before the after-sale was created.
        val thumbnails = firstEntry().findViewById<ViewGroup>(R.id.gl_img)
        // One thumbnail for the one picture sent.
        assertEquals(1, thumbnails.childCount)
        // Its thumbnail opens the picture in PictureSelector's preview.
        click(thumbnails.getChildAt(0))
        val preview = shadowOf(activity).nextStartedActivity
        // The preview runs in PictureSelector's transparent activity, which is started by hand
        // like the picker.
        assertEquals(PictureSelectorTransparentActivity::class.java.name, preview.component!!.className)
        Robolectric.buildActivity(PictureSelectorTransparentActivity::class.java, preview).setup().apply {
            waitForText("1/1")
            pause().stop().destroy()
        }

        // The same feedback screen opens for appending, with the title checked below.
        click(R.id.btn_add_content)
        waitForScreen(R.id.feedbackFragment)
        assertEquals("补充内容", currentFragment!!.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        find<EditText>(R.id.et_feedback).setText("另外表格格式错乱")
        click(R.id.btn_submit)
        waitForScreen(R.id.feedbackHistoryFragment)
        // Newest first: the appended text comes before the first request.
        waitUntil("appended") { historyTexts() == listOf("另外表格格式错乱", "第二段漏译，请补译") }
    }

    @Test
    fun aPictureThatFailsToUploadIsReportedAndTheRequestGoesWithoutIt() {
        // The OSS endpoint is down.
        System.setProperty("iol8.oss.endpoint", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        applyWithAPicture()
        // The upload error shows, yet the request is still sent and the history appears.
        waitForText(activity.getString(R.string.error_file_upload))
        waitForScreen(R.id.feedbackHistoryFragment)
        waitUntil("request") { historyTexts() == listOf("第二段漏译，请补译") }
        // The entry has no thumbnails, because the picture never reached storage.
        assertEquals(0, firstEntry().findViewById<ViewGroup>(R.id.gl_img).childCount)
    }

    @Test
    fun anOrdersAfterSaleOpensItsHistoryWhereTheSolutionsFilePreviews() {
        openOrders(R.id.tv_my_order_right)
        openOrder(orderRows().indexOf("OD100001"))
        click(R.id.sl_order_feedback)
        waitForScreen(R.id.feedbackHistoryFragment)
        waitUntil("record") {
            // The reply comes first, then the original request, in the history's newest-first
            // order.
            historyTexts() == listOf("已按贵司术语表统一修改第三段术语，请查收新版译稿。", "第三段术语与我司术语表不一致，请修改。")
        }
        // Checks that a handling time appears in the yyyy-MM-dd HH:mm:ss form, without fixing its
        // value.
        assertTrue(shownTexts().any { it.matches(Regex("处理时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")) })
        // The first file of the first entry opens the file preview.
        click(firstEntry().findViewById<ViewGroup>(R.id.tl_file).getChildAt(0))
        waitForScreen(R.id.preViewFileFragment)
    }

    @Test
    fun emptyOrBlankFeedbackIsRefused() {
        openOrders(R.id.iv_order_3)
        openOrder(0)
        click(R.id.sl_order_feedback)
        waitForScreen(R.id.feedbackFragment)
        val text = find<EditText>(R.id.et_feedback)
        val submit = find<View>(R.id.btn_submit)
        // Text is set and then cleared, so the button state is checked after an edit back to empty
        // and not only at start.
        text.setText("问题")
        text.setText("")
        assertFalse(submit.isEnabled)
        // A tap that gets through anyway is refused by the screen itself.
        click(submit)
        waitForText("请描述您遇到的问题")

        // Spaces alone count as blank and give a different message from empty text.
        text.setText("   ")
        click(submit)
        waitForText("请填写问题描述")
        // The screen is still the feedback form, so nothing was submitted.
        assertEquals(R.id.feedbackFragment, navController.currentDestination?.id)
    }
}
