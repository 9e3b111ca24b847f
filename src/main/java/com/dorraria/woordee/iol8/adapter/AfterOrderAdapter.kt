/*
 * Binds each `AfterOrderData` item into a row with a time label, type-dependent title, content
 * text, thumbnail grid and attachment list. The thumbnail URLs are also wrapped as `LocalMedia` so
 * that tapping any image opens a previewer over the whole set at that image's position. Taps on a
 * non-null attachment go to the `attachListener` passed to the constructor.
 */
package com.dorraria.woordee.iol8.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.imageview.ShapeableImageView
import com.luck.picture.lib.entity.LocalMedia
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.base.BaseViewBindingAdapter
import com.dorraria.woordee.iol8.base.ViewBindingHolder
import com.dorraria.woordee.iol8.common.helper.PictureSelectorHelp
import com.dorraria.woordee.iol8.common.helper.img.ImageLoader
import com.dorraria.woordee.iol8.data.OriginFile
import com.dorraria.woordee.iol8.data.order.AfterOrderData
import com.dorraria.woordee.iol8.data.order.AfterOrderDataType
import com.dorraria.woordee.iol8.databinding.ItemAfterOrderBinding
import com.dorraria.woordee.iol8.utils.dp
import com.dorraria.woordee.iol8.utils.setGone

import kotlin.text.replace

/**
 * `attachListener` receives the attachment tapped in the file list.
 */
class AfterOrderAdapter(
    private val attachListener: ((OriginFile?) -> Unit)
) :
    BaseViewBindingAdapter<AfterOrderData, ItemAfterOrderBinding>() {


    override fun convert(holder: ViewBindingHolder<ItemAfterOrderBinding>, item: AfterOrderData) {
        holder.viewBinding.apply {
            // Hidden when `time` is null or empty; an empty string still gets its prefixed text
            // set below but stays hidden.
            tvTime.setGone(item.time.isNullOrEmpty())
            item.time?.let {
                // `SOLUTION` items get the solution prefix; every other type gets the request
                // prefix, followed by the raw time value.
                tvTime.text = "${if (item.type == AfterOrderDataType.SOLUTION) StringUtils.getString(
                    R.string.left_time_question_solution
                ) else StringUtils.getString(
                    R.string.left_time_question_request
                )}$it"
            }
            // The append icon is shown only for `ADD_REQUEST` items.
            ivAppend.setGone(item.type != AfterOrderDataType.ADD_REQUEST)

            tvTitle.text = if (item.type == AfterOrderDataType.SOLUTION) StringUtils.getString(
                R.string.left_question_solution
            ) else StringUtils.getString(
                R.string.left_question_request
            )
            // Turns the two-character sequence backslash-n into real line breaks.
            tvContent.text = item.content.replace("\\n", "\n")
            // Views are recycled, so thumbnails from the item shown before are removed first.
            glImg.removeAllViews()
            item.images?.let {

                // Built once before the views so every click handler previews the full list,
                // starting at its own index.
                val selectList = arrayListOf<LocalMedia>()
                for (url in it) {
                    // Every URL is tagged `image/jpeg`, whatever its actual type.
                    selectList.add(LocalMedia.generateLocalMedia(url, "image/jpeg"))
                }

                it.forEachIndexed { index, url ->
                    val shapeImageView = ShapeableImageView(context)
                    shapeImageView.strokeWidth = 1f.dp
                    shapeImageView.strokeColor =
                        ColorStateList.valueOf(ColorUtils.getColor(R.color.color_d9dde1))
                    shapeImageView.setPadding(
                        1.dp,
                        1.dp,
                        1.dp,
                        1.dp
                    )
                    shapeImageView.setOnClickListener {
                        PictureSelectorHelp.preView(context, index, selectList)
                    }
                    // Adding the view first makes `GridLayout` assign `GridLayout.LayoutParams`;
                    // reading them before `addView` would fail the cast.
                    glImg.addView(shapeImageView)
                    ImageLoader.load(shapeImageView, url)
                    val layoutParams =
                        shapeImageView.layoutParams as GridLayout.LayoutParams
                    layoutParams.width = 75.dp
                    layoutParams.height = 75.dp
                    layoutParams.topMargin = 3.dp
                    // Every fourth thumbnail (index 3, 7, 11…) gets no end margin; the others get
                    // 13dp.
                    layoutParams.marginEnd = if ((index % 4) == 3) 0.dp else 13.dp
                }

            }
            // The file group is hidden when `files` is null or empty.
            gpFile.setGone(item.files.isNullOrEmpty())
            LogUtils.e(item.files)
            item.files?.let {
                tlFile.setList(it)
                tlFile.notifyDataSetChanged()
                // A null file triggers `notifyDataSetChanged(true)` instead of the callback; any
                // other file is passed to `attachListener`.
                tlFile.setOnItemClickListener { _, file ->
                    if (file == null)
                        tlFile.notifyDataSetChanged(true)
                    else attachListener.invoke(file)
                }
            }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemAfterOrderBinding {
        // The parent is not attached here because `RecyclerView` adds the item view itself.
        return ItemAfterOrderBinding.inflate(inflater, parent, false)
    }
}
