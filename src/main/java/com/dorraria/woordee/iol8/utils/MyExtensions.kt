/*
 * Kotlin extension helpers for the app's Android screens: dp/sp conversion, view and list setup,
 * currency and price text, order-status text lookups, styled spans and line-count-based text
 * alignment. The unit conversions first try AutoSizeUtils with the top activity and fall back to
 * ConvertUtils if that throws. apiFlow runs a suspending request on the IO dispatcher and turns
 * every outcome into a UIResult, so collectors receive failures as values instead of exceptions.
 * The order-status properties map between OrderType codes and their display text, and return the
 * input unchanged when nothing matches.
 */
package com.dorraria.woordee.iol8.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.StringUtils
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.data.CommonResponse
import com.dorraria.woordee.iol8.data.RepetitionFile
import com.dorraria.woordee.iol8.data.order.OrderType
import com.dorraria.woordee.iol8.net.ApiException
import com.dorraria.woordee.iol8.net.UIResult

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import me.jessyan.autosize.utils.AutoSizeUtils

val Int.dp: Int
    get() = try {
        AutoSizeUtils.dp2px(ActivityUtils.getTopActivity(), this)
    } catch (e: Exception) {
        ConvertUtils.dp2px(this.toFloat())
    }

val Int.sp: Int
    get() = try {
        AutoSizeUtils.sp2px(ActivityUtils.getTopActivity(), this)
    } catch (e: Exception) {
        ConvertUtils.sp2px(this.toFloat())
    }

/**
 * The trailing toFloat applies to whichever branch of the try produced the value.
 */
val Float.dp: Float
    get() = try {
        AutoSizeUtils.dp2px(ActivityUtils.getTopActivity(), this)
    } catch (e: Exception) {
        ConvertUtils.dp2px(this)
    }.toFloat()

val Float.sp: Float
    get() = try {
        AutoSizeUtils.sp2px(ActivityUtils.getTopActivity(), this)
    } catch (e: Exception) {
        ConvertUtils.sp2px(this)
    }.toFloat()

val Int.hexString: String
    get() = Integer.toHexString(this)


/**
 * Because hasFixSize comes after the vararg, callers must pass it by name.
 */
fun RecyclerView.init(
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>,
    vararg decorations: RecyclerView.ItemDecoration,
    hasFixSize: Boolean = false
) {
    // 初始化RecyclerView（LM、Adapter、dividerItemDecoration）
    this.layoutManager = layoutManager
    this.adapter = adapter
    decorations.forEach {
        this.addItemDecoration(it)
    }
    overScrollMode = View.OVER_SCROLL_NEVER
    setHasFixedSize(hasFixSize)
}

fun View.setGone(isGone: Boolean) {
    visibility = if (isGone) View.GONE else View.VISIBLE
}

fun View.setInvisible(isInVisible: Boolean) {
    visibility = if (isInVisible) View.INVISIBLE else View.VISIBLE
}

/**
 * Only the first child is checked; if it is not a RecyclerView the call does nothing.
 */
fun ViewPager2.removeOverScroll() {
    (this.getChildAt(0) as? RecyclerView)?.apply {
        overScrollMode = View.OVER_SCROLL_NEVER
    }
}

/**
 * flowOn moves the block and the emit onto the IO dispatcher. A successful response with null data
 * emits nothing, so the flow completes empty. A failed response is thrown as ApiException, and
 * catch turns it, like any exception from the block, into UIResult.failure.
 */
fun <Response> apiFlow(block: suspend () -> CommonResponse<Response>): Flow<UIResult<Response>> =
    flow<UIResult<Response>> {
        val response = block()
        if (response.isSuccess)
            response.data?.let { emit(UIResult.success(it)) }
        else throw ApiException(response.code, response.msg)
    }.catch {
        emit(UIResult.failure(it))
    }.flowOn(Dispatchers.IO)

/**
 * toFloat throws NumberFormatException on text that is not a number, so "12.5" works but "¥12.5"
 * does not.
 */
val String.toRMB: String
    get() {
        return "¥" + NumberUtils.format(this.toFloat(), 2)
    }

val String.RMBValue: Float
    get() {
        return this.replace("¥", "").toFloat()
    }
/**
 * The value is divided by 100 as a float, so 1999 becomes 19.99 before formatting to two places.
 */
val Int.toPrice: String
    get() {
        return NumberUtils.format(this / 100f, 2)
    }

/**
 *  大于等于 20000 时固定显示 200
 */
val Int.toFirstDotPrice: String
    get() {
        return if (this >= 20000) "200" else this.toPrice
    }

/**
 * Compares against localized string resources, so a match depends on the current locale's text;
 * other strings pass through unchanged.
 */
val String.toLangTag: String
    get() {
        return if (this == StringUtils.getString(R.string.lag_simple_cn))
            "zh-CN"
        else if (this == StringUtils.getString(R.string.lag_en))
            "en"
        else if (this == StringUtils.getString(R.string.lag_ru))
            "ru"
        else this
    }

/**
 * Returns Any: the description for a known code, otherwise the Int itself, so callers must handle
 * both types. Each status string is parsed with toInt on every comparison.
 */
val Int.orderStatus: Any
    get() {
        return if (this == OrderType.WAIT_PAY.status.toInt())
            OrderType.WAIT_PAY.desc
        else if (this == OrderType.WAIT_DEAL.status.toInt())
            OrderType.WAIT_DEAL.desc
        else if (this == OrderType.DEALING.status.toInt())
            OrderType.DEALING.desc
        else if (this == OrderType.WAIT_CONFIRM.status.toInt())
            OrderType.WAIT_CONFIRM.desc
        else if (this == OrderType.COMPLETED.status.toInt())
            OrderType.COMPLETED.desc
        else if (this == OrderType.CANCEL.status.toInt())
            OrderType.CANCEL.desc
        else this
    }

val Int.orderPayOrConfirm: Any
    get() {
        return if (this == OrderType.WAIT_PAY.status.toInt())
            StringUtils.getString(R.string.to_wait_pay)
        else if (this == OrderType.WAIT_CONFIRM.status.toInt())
            StringUtils.getString(R.string.confirm_order)
        else this
    }

/**
 * The reverse of orderStatus, returning a status string; unknown text is returned as is.
 */
val String.orderTextToValue: String
    get() {
        return if (this == OrderType.WAIT_PAY.desc)
            OrderType.WAIT_PAY.status
        else if (this == OrderType.WAIT_DEAL.desc)
            OrderType.WAIT_DEAL.status
        else if (this == OrderType.DEALING.desc)
            OrderType.DEALING.status
        else if (this == OrderType.WAIT_CONFIRM.desc)
            OrderType.WAIT_CONFIRM.status
        else if (this == OrderType.COMPLETED.desc)
            OrderType.COMPLETED.status
        else if (this == OrderType.CANCEL.desc)
            OrderType.CANCEL.status
        else this
    }

/**
 * Same as orderPayOrConfirm except for the text shown for WAIT_CONFIRM.
 */
val Int.orderConfirmPay: Any
    get() {
        return if (this == OrderType.WAIT_PAY.status.toInt())
            StringUtils.getString(R.string.to_wait_pay)
        else if (this == OrderType.WAIT_CONFIRM.status.toInt())
            StringUtils.getString(R.string.to_wait_confirm)
        else this
    }

val String.deleteBracketContent: String
    get() {
        // Matches a half- or full-width opening bracket, at least one non-closing character and
        // either closing bracket, so "文件(1)" becomes "文件" but an empty "()" stays.
        val pattern = "[(（][^)）]+[)）]".toRegex()
        return pattern.replace(this, "")
    }

fun SpannableString.click(
    start: Int,
    end: Int,
    underLine: Boolean,
    color: Int,
    block: () -> Unit
) {
    // color goes to ColorUtils.getColor, so it is a color resource id rather than an ARGB value;
    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            block()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ColorUtils.getColor(color)
            ds.isUnderlineText = underLine
        }
    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun SpannableString.changeColor(start: Int, end: Int, color: Int): SpannableString {
    // A ClickableSpan with an empty onClick gives only the color; the method returns this so calls
    // can be chained.
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {}

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ColorUtils.getColor(color)
            ds.isUnderlineText = false
        }
    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

val File.isCompress: Boolean
    get() {
        // The comparison is case-sensitive, so "ZIP" or "Rar" returns false.
        return extension == "rar" || extension == "zip"
    }

val TextView.setTextGravity: Unit
    get() {
        // Each read adds a listener that runs before the next draw and then removes itself.
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                viewTreeObserver.removeOnPreDrawListener(this)
                // Returning true lets the pending draw go ahead with the new gravity.
                return applyTextGravity(this@setTextGravity)
            }
        })
    }

private fun applyTextGravity(textView: TextView): Boolean {

    // A lineCount of zero, as with empty text, also takes the right-aligned branch.
    if (textView.lineCount <= 1) {
        textView.gravity = Gravity.RIGHT
    } else {
        textView.gravity = Gravity.LEFT
    }
    return true
}

/**
 * 大于 0 加 "+¥" 前缀，否则加 "-¥" 前缀，数值取绝对值
 * */
val Double.amountToRMB: String
    get() {
        // Zero is not greater than 0.00, so 0.0 is shown with the "-¥" prefix.
        return if (this > 0.00) this.plusToRMB else this.minusToRMB
    }

val Double.minusToRMB: String
    get() {
        return "-¥" + NumberUtils.format(Math.abs(this), 2)
    }
val Double.plusToRMB: String
    get() {
        return "+¥" + NumberUtils.format(Math.abs(this), 2)
    }

fun List<RepetitionFile>.toFileIdString(): String {
    val idStr = StringBuilder()
    forEach {
        idStr.append(it.file_id).append(",")
    }
    if (idStr.isEmpty()) return ""
    // Cuts off the trailing comma, so ids 3 and 7 give "3,7"; an empty list returns "" before the
    // cut.
    return idStr.toString().substring(0, idStr.lastIndexOf(","))
}
