/*
 * Binds each order-type entry to a row with a trimmed title, an icon, a price with unit, a
 * description, a group of label chips and the selected state. createViewBinding supplies the row
 * binding and convert fills it from one PlaceOrderTypeInfo. The price decides the row's mode: zero
 * or more gives a priced, enabled row, and a negative price gives a greyed, disabled row with
 * price and unit hidden. In both modes convert sets visibility, text colours and the enabled flag,
 * so a reused row never keeps the previous item's look.
 */
package com.dorraria.woordee.iol8.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.base.BaseViewBindingAdapter
import com.dorraria.woordee.iol8.base.ViewBindingHolder
import com.dorraria.woordee.iol8.data.PlaceOrderTypeInfo
import com.dorraria.woordee.iol8.databinding.ItemPlaceOrderTypeBinding
import com.dorraria.woordee.iol8.utils.deleteBracketContent
import com.dorraria.woordee.iol8.utils.dp
import com.dorraria.woordee.iol8.utils.toPrice
import com.dorraria.woordee.iol8.utils.toRMB
import androidx.core.view.isInvisible

class PlaceOrderTypeAdapter : BaseViewBindingAdapter<PlaceOrderTypeInfo, ItemPlaceOrderTypeBinding>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemPlaceOrderTypeBinding {
        // Passing false leaves attaching the row to its container, so parent only supplies layout
        // params.
        return ItemPlaceOrderTypeBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: ViewBindingHolder<ItemPlaceOrderTypeBinding>, item: PlaceOrderTypeInfo) {
        holder.viewBinding.tvName.text = item.title.deleteBracketContent
        holder.viewBinding.ivIcon.setImageResource(item.getIcon())
        // Zero still counts as available; only a negative price disables the row. For example,
        // price -1 hides price and unit, uses the hint colour and disables the root.
        if (item.price >= 0) {
            // isInvisible keeps the views' space, so name and description stay in place whether or
            // not the price shows.
            holder.viewBinding.tvPrice.isInvisible = false
            holder.viewBinding.tvUnit.isInvisible = false
            holder.viewBinding.tvPrice.text = item.price.toPrice.toRMB
            holder.viewBinding.tvUnit.text = "/".plus(item.unit)
            holder.viewBinding.tvName.setTextColor(ColorUtils.getColor(R.color.color_3f5770))
            holder.viewBinding.tvDescribe.setTextColor(ColorUtils.getColor(R.color.color_3f5770))
            // The enabled state always follows the price check, so any enabled-based styling on
            // the root matches the price shown.
            holder.viewBinding.root.isEnabled = true
        } else {
            holder.viewBinding.tvPrice.isInvisible = true
            holder.viewBinding.tvUnit.isInvisible = true
            holder.viewBinding.tvName.setTextColor(ColorUtils.getColor(R.color.color_hint))
            holder.viewBinding.tvDescribe.setTextColor(ColorUtils.getColor(R.color.color_hint))
            holder.viewBinding.root.isEnabled = false
        }
        // The description is set outside the branch, so unavailable types still show it, only in
        // the hint colour.
        holder.viewBinding.tvDescribe.text = item.getDescribe()
        // Chips are built new on every bind, so old ones must go first; otherwise a reused row
        // would pile up labels from earlier items.
        if (holder.viewBinding.gbSignal.childCount > 0) {
            holder.viewBinding.gbSignal.removeAllViews()
        }
        // Each label becomes one small text chip with a leading icon; an empty label list leaves
        // the group empty.
        for (label in item.getLabel()) {
            holder.viewBinding.gbSignal.addView(
                TextView(context).apply {
                    textSize = 10f
                    text = label
                    gravity = Gravity.CENTER_VERTICAL
                    setPadding((4).dp, (3).dp, (3).dp, (3).dp)
                    setBackgroundResource(R.drawable.bg_order_type_signal)
                    compoundDrawablePadding = (1).dp
                    setCompoundDrawablesWithIntrinsicBounds(
                        ResourceUtils.getDrawable(R.drawable.ic_order_type_signal), null, null, null
                    )
                }
            )
        }
        // Selection is set on the root last, separate from the enabled state.
        holder.viewBinding.root.isSelected = item.select
    }
}
