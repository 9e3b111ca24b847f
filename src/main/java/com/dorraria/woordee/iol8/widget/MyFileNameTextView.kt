/*
 * Shows a file name as two text views, base name and extension, and caps only the base name's
 * width so the extension stays visible beside it. Styled attributes supply size, color, name and
 * total width at construction. The name is laid out after inflation and on each setMyFileName
 * call, always against the width read once in init.
 */
package com.dorraria.woordee.iol8.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.databinding.ViewMyFileNameBinding
import com.dorraria.woordee.iol8.utils.dp
import com.dorraria.woordee.iol8.utils.sp

class MyFileNameTextView @JvmOverloads constructor(context : Context , attrs : AttributeSet? = null , defStyle : Int = 0)
    : LinearLayout(context, attrs, defStyle){

    private lateinit var binding : ViewMyFileNameBinding

    private var fileName = ""

    /**
     * Total pixel width shared by both parts; it is read only from the my_max_width attribute,
     * with 280dp if that is absent.
     */
    private var myMaxWidth = 0

    init {
        // The binding must exist before the setters below run, since they write straight to both
        // child views.
        binding = ViewMyFileNameBinding.bind(LinearLayout.inflate(context , R.layout.view_my_file_name , this))
        orientation = HORIZONTAL
        val array = context.obtainStyledAttributes(attrs , R.styleable.MyFileNameTextView)
        val textSize = array.getLayoutDimension(R.styleable.MyFileNameTextView_my_text_size , 12.sp)
        setMyTextSize(textSize.toFloat())
        val textColor = array.getColor(R.styleable.MyFileNameTextView_my_text_color , ColorUtils.getColor(R.color.color_666666))
        setMyTextColor(textColor)
        // The name is only stored here; onFinishInflate lays it out.
        fileName = array.getString(R.styleable.MyFileNameTextView_my_file_name) ?: ""
        myMaxWidth = array.getLayoutDimension(R.styleable.MyFileNameTextView_my_max_width , 280.dp)
        array.recycle()
    }

    fun setMyTextSize(size: Float){
        binding.apply {
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            tvSuffix.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
    }

    fun setMyTextColor(color: Int){
        binding.apply {
            tvName.setTextColor(color)
            tvSuffix.setTextColor(color)
        }
    }

    fun setMyFileName(name : String){
        fileName = name
        setFileName()
    }

    private fun setFileName() {
        // An empty name leaves the previous text of both views untouched.
        if(fileName.isNotEmpty()){
            binding.apply {
                // Splits at the last dot, so "a.b.pdf" gives "a.b" and "pdf", and "notes" gives
                // "notes" with no suffix.
                val head = fileName.substringBeforeLast(".")
                val tail = fileName.substringAfterLast('.', "")
                tvName.text = head
                tvSuffix.text = if (tail.isEmpty()) "" else ".$tail"
                // The suffix's text width is subtracted so both parts fit in myMaxWidth, also
                // before the first layout pass.
                tvName.maxWidth = myMaxWidth - (tvSuffix.paint.measureText(tvSuffix.text.toString()) + tvSuffix.paddingLeft + tvSuffix.paddingRight).toInt()
                // When the base name is wider than its cap, the suffix is shown without its dot.
                if (tvName.isOverFlowed(head)) tvSuffix.text = tail
            }
        }
    }

    /**
     * Measures the unwrapped text with the view's own paint and compares it with maxWidth less the
     * horizontal padding.
     */
    private fun TextView.isOverFlowed(content : String) : Boolean{
        val width = this.maxWidth - this.paddingLeft - this.paddingRight
        return this.paint.measureText(content) > width
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setFileName()
    }
}
