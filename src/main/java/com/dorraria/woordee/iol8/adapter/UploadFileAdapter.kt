/*
 * Shows each file in an upload list. While currentSize is below totalSize a progress bar takes the
 * place of the word count. Once the upload is done the bar is gone and the text shows a word
 * count, a fixed string or "--". isGone is used, so only one of the two views takes space at a
 * time.
 */
package com.dorraria.woordee.iol8.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.StringUtils
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.base.BaseViewBindingAdapter
import com.dorraria.woordee.iol8.base.ViewBindingHolder
import com.dorraria.woordee.iol8.data.FileItem
import com.dorraria.woordee.iol8.databinding.ItemUploadFileListBinding
import androidx.core.view.isGone

class UploadFileAdapter : BaseViewBindingAdapter<FileItem, ItemUploadFileListBinding>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemUploadFileListBinding {
        return ItemUploadFileListBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: ViewBindingHolder<ItemUploadFileListBinding>,
        item: FileItem
    ) {
        holder.viewBinding.tvFileName.setMyFileName(item.name)
        // Equal or larger sizes count as done. For example, current 40 of total 100 shows a bar
        // with max 100 and progress 40, while 100 of 100 shows the count.
        if (item.currentSize < item.totalSize) {
            holder.viewBinding.pbUpload.isGone = false
            holder.viewBinding.tvWordsCount.isGone = true
            holder.viewBinding.pbUpload.max = item.totalSize.toInt()
            holder.viewBinding.pbUpload.progress = item.currentSize.toInt()
        } else {
            holder.viewBinding.pbUpload.isGone = true
            holder.viewBinding.tvWordsCount.isGone = false
            // A null count gets a fixed string resource instead of a number.
            if (item.getWordsCount() == null){
                holder.viewBinding.tvWordsCount.text = StringUtils.getString(R.string.text_word_is_count)
            } else {
                // The count is read again and narrowed to non-null; if it yields null here,
                // convert returns and leaves the text as it was.
                val number = item.getWordsCount() ?: return
                // A negative count shows "--". For example, 120 with source "zh-CN" shows 120
                // followed by text_word; any other source uses text_en_word.
                val count = if (number < 0) "--" else "$number${StringUtils.getString(if (item.sourceType == "zh-CN") R.string.text_word else R.string.text_en_word)}"
                holder.viewBinding.tvWordsCount.text = count
            }
        }
    }
}
