/*
 * Binds each RecordEntity to one row that shows its event code and its time as a formatted date
 * string. createViewBinding inflates the row layout and convert fills it in. The list fragment
 * supplies the data and handles clicks.
 */
package com.dorraria.woordee.iol8.ui.debug

import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.TimeUtils
import com.dorraria.woordee.iol8.base.BaseViewBindingAdapter
import com.dorraria.woordee.iol8.base.ViewBindingHolder
import com.dorraria.woordee.iol8.common.helper.database.RecordEntity
import com.dorraria.woordee.iol8.databinding.ItemRecordEntityBinding

class RecordEntityAdapter : BaseViewBindingAdapter<RecordEntity, ItemRecordEntityBinding>() {

    override fun convert(holder: ViewBindingHolder<ItemRecordEntityBinding>, item: RecordEntity) {
        val binding = holder.viewBinding
        binding.tvContent.text = item.event_code
        // Treats time as milliseconds since the epoch and formats it with the library's default
        // pattern.
        binding.tvTime.text = TimeUtils.millis2String(item.time)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemRecordEntityBinding {
        // attachToParent is false because RecyclerView attaches item views itself.
        return ItemRecordEntityBinding.inflate(inflater, parent, false)
    }
}
