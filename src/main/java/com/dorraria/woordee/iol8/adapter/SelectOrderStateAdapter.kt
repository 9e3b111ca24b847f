/*
 * Binds order-state filter options as text chips. The item's selection mode picks the chip
 * background and its isSelect flag sets the view's selected state, so single-choice and
 * multi-choice options can look different in one list while the drawable shows which are chosen.
 */
package com.dorraria.woordee.iol8.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.base.BaseViewBindingAdapter
import com.dorraria.woordee.iol8.base.ViewBindingHolder
import com.dorraria.woordee.iol8.data.ItemSelect
import com.dorraria.woordee.iol8.data.SelectType
import com.dorraria.woordee.iol8.databinding.ItemSelectOrderStateBinding

class SelectOrderStateAdapter :
    BaseViewBindingAdapter<ItemSelect, ItemSelectOrderStateBinding>() {

    override fun convert(
        holder: ViewBindingHolder<ItemSelectOrderStateBinding>,
        item: ItemSelect
    ) {
        holder.viewBinding.tvContent.text = item.content
        // Only SINGLE gets the single-choice background; every other selectType falls to the multi
        // background.
        holder.viewBinding.tvContent.setBackgroundResource(
            if (item.selectType == SelectType.SINGLE)
                R.drawable.bg_item_select_order_state
            else R.drawable.bg_item_select_order_state_multi
        )
        // Selection is set on every bind so a reused chip never keeps an earlier item's state.
        holder.viewBinding.tvContent.isSelected = item.isSelect
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemSelectOrderStateBinding {
        return ItemSelectOrderStateBinding.inflate(inflater, parent, false)
    }
}
