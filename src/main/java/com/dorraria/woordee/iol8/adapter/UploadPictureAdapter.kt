/*
 * Shows picture items in a multi-item quick adapter with two view types, an add tile and a picture
 * tile. Each item's itemType picks the layout, and convert fills only picture tiles, loading their
 * image from the local media path.
 */
package com.dorraria.woordee.iol8.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.common.helper.img.ImageLoader
import com.dorraria.woordee.iol8.data.PictureData

class UploadPictureAdapter :
    BaseMultiItemQuickAdapter<PictureData, BaseViewHolder>() {

    /**
     * The value is the view-type key compared with each item's itemType.
     */
    enum class PictureType(val value: Int) {
        ADD(0),
        PICTURE(1),
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Both types are registered here, before super turns viewType into a layout.
        addItemType(PictureType.ADD.value, R.layout.item_add_picture)
        addItemType(PictureType.PICTURE.value, R.layout.item_picture)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: PictureData) {
        // ADD items need no binding, since their layout is fixed.
        when (item.itemType) {
            PictureType.PICTURE.value -> {
                // Picture items without localMedia are skipped.
                val data = item.localMedia ?: return
                ImageLoader.load(holder.getView<ImageView>(R.id.iv_pic), data.availablePath)
            }
        }
    }
}
