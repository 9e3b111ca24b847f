/*
 * Builds a tab from an icon, a number badge and a caption. Each part is set from styled attributes
 * at construction and can be changed later through its setter.
 */
package com.dorraria.woordee.iol8.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.databinding.ViewNumTabBinding
import com.dorraria.woordee.iol8.utils.setGone

/**
 * @Description: 带数字角标的导航icon
 */
class NumTabView @JvmOverloads constructor(context : Context , attrs : AttributeSet? = null , defStyle : Int = 0)
    : ConstraintLayout(context , attrs , defStyle){

    private lateinit var mBinding : ViewNumTabBinding

    init {
        // Inflates into this layout and binds it before the setters run, since they all go through
        // the binding.
        mBinding = ViewNumTabBinding.bind(ConstraintLayout.inflate(context, R.layout.view_num_tab , this))
        val typedArray = context.obtainStyledAttributes(attrs , R.styleable.NumTabView)
        setIcon(typedArray.getResourceId(R.styleable.NumTabView_num_tab_icon , R.mipmap.ic_launcher))
        // Defaults to 0, the one value for which setNum passes true to setGone.
        setNum(typedArray.getInteger(R.styleable.NumTabView_num_tab_num , 0))
        val content = typedArray.getString(R.styleable.NumTabView_num_tab_content) ?: ""
        setContent(content)
        typedArray.recycle()
    }

    fun setIcon(resource : Int){
        mBinding.ivIcon.setImageResource(resource)
    }

    fun setNum(num : Int){
        mBinding.tvNum.text = num.toString()
        // setGone receives true only when num is zero; any other value, negative included, still
        // gets its decimal text.
        mBinding.tvNum.setGone(num == 0)
    }

    fun setContent(content : String){
        mBinding.tvContent.text = content
    }
}
