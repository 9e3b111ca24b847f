/*
 * Adapts BaseQuickAdapter to ViewBinding: layout id 0 is never inflated because the overridden
 * holder factory builds each row from createViewBinding. Each holder keeps its binding for item
 * conversion.
 */
package com.dorraria.woordee.iol8.base

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter

abstract class BaseViewBindingAdapter<T, VB : ViewBinding> :
    BaseQuickAdapter<T, ViewBindingHolder<VB>>(0) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<VB> {
        val inflater = LayoutInflater.from(parent.context)
        val viewBinding = createViewBinding(inflater, parent)
        return ViewBindingHolder(viewBinding, viewBinding.root)
    }

    abstract fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): VB
}
