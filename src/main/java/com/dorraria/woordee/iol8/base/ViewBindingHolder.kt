/*
 * Holder carrying its ViewBinding beside the root view that BaseViewHolder requires.
 */
package com.dorraria.woordee.iol8.base

import android.view.View

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ViewBindingHolder<VB : ViewBinding>(val viewBinding: VB, view: View) : BaseViewHolder(view)
