/*
 * Binds each return-format option to one text view that shows its title and is marked selected
 * from the item's select flag, so the selected look comes from view state.
 */
package com.dorraria.woordee.iol8.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorraria.woordee.iol8.base.BaseViewBindingAdapter
import com.dorraria.woordee.iol8.base.ViewBindingHolder
import com.dorraria.woordee.iol8.data.ReturnFormatTypeInfo
import com.dorraria.woordee.iol8.databinding.ItemReturnFormatTypeBinding

class ReturnFormatAdapter : BaseViewBindingAdapter<ReturnFormatTypeInfo, ItemReturnFormatTypeBinding>(){

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemReturnFormatTypeBinding {
        // Passing false leaves attaching the row to the list.
        return ItemReturnFormatTypeBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: ViewBindingHolder<ItemReturnFormatTypeBinding>, item: ReturnFormatTypeInfo) {
        holder.viewBinding.tvContent.text = item.title
        holder.viewBinding.tvContent.isSelected = item.select
    }
}
