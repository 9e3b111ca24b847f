/*
 * A bottom sheet with a text field and a submit button, whose layout id comes from the caller. The
 * first child of the container is bound as ApplyForCancelBinding, so the layout must match that
 * binding. A watcher caps the text at MAX_COUNT characters and shows the current length. A
 * debounced submit rejects empty text with a toast; otherwise it hands the text to the listener
 * and dismisses. The listener is set through a chained setter before the sheet is used.
 */
package com.dorraria.woordee.iol8.popup

import android.content.Context
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dorraria.woordee.iol8.databinding.ApplyForCancelBinding

class BottomPopViewWithInput(context: Context, private val layoutId: Int) :
    BottomPopupView(context) {

    private var bind: ApplyForCancelBinding? = null
    private var tvInputCount: TextView? = null
    private var bottomWithInputListener: BottomWithInputListener? = null
    private var MAX_COUNT = 200;

    /**
     * It holds its own references to the field and the counter, so it works without reaching back
     * into the popup.
     */
    private class MyTextWatcher(
        var editText: EditText?,
        var maxCount: Int,
        var tvInputCount: TextView?
    ) : TextWatcher {


        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            Log.e("MyTextWatcher", "onTextChanged==s==${editText?.text.toString().trim()}")
        }

        override fun afterTextChanged(s: Editable?) {
            // Example: pasting text that reaches 205 characters keeps the first 200, moves the
            // cursor to 200 and shows a toast. Because setText fires this watcher again with 200
            // characters, the else branch then updates the counter.
            if (s!!.length > maxCount) {
                editText?.setText(s.subSequence(0, maxCount))
                Selection.setSelection(editText?.text, maxCount)
                ToastUtils.showShort("输入字数超过限制")
            }else{
                tvInputCount?.text = s.length.toString()
            }
        }

    }

    override fun getImplLayoutId(): Int {
        return layoutId
    }

    override fun onCreate() {
        super.onCreate()
        // The caller's layout is inflated as the container's first child, and the binding is made
        // from that view.
        bind = ApplyForCancelBinding.bind(bottomPopupContainer.getChildAt(0))
        bind?.editText?.let {
            it.addTextChangedListener(MyTextWatcher(it, MAX_COUNT, bind?.tvInputCount))
        }
        tvInputCount = bind?.tvInputCount

        // Debouncing drops rapid repeat taps, so one burst of clicks submits and dismisses only
        // once.
        ClickUtils.applySingleDebouncing(bind?.slSubmit, { view ->
            var reason = bind?.editText?.text.toString()
            // Only zero-length text is rejected here; text made only of spaces passes.
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.showShort("请输入申请取消原因")
                return@applySingleDebouncing
            }
            bottomWithInputListener?.bottomSubmit(reason)
            dismiss()
        })
    }

    override fun onShow() {
        super.onShow()
        Log.e("OrderBottomPopView", "onShow")
    }

    override fun onDismiss() {
        Log.e("OrderBottomPopView", "onDismiss")
    }


    /**
     * Returns this so the setter can be chained onto the constructor call.
     */
    fun setBottomWithInputListener(bottomWithInputListener: BottomWithInputListener): BottomPopViewWithInput {
        this.bottomWithInputListener = bottomWithInputListener
        return this
    }

    interface BottomWithInputListener {
        fun bottomSubmit(afterReason: String)
    }
}
