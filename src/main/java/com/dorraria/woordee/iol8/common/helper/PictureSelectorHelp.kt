package com.dorraria.woordee.iol8.common.helper

import android.content.Context
import android.widget.ImageView
import com.dorraria.woordee.iol8.common.helper.img.ImageLoader
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Picks and previews pictures through PictureSelector, loading them with the app's ImageLoader.
 */
object PictureSelectorHelp {

    private val imageEngine = object : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) = ImageLoader.load(imageView, url)

        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) =
            ImageLoader.load(imageView, url)

        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) = ImageLoader.load(imageView, url)

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) = ImageLoader.load(imageView, url)

        override fun pauseRequests(context: Context) {}

        override fun resumeRequests(context: Context) {}
    }

    /**
     * The result holds every picked picture, the already selected ones included, up to maxSize.
     */
    fun pickCorpImage(context: Context, selected: List<LocalMedia>, maxSize: Int, onResult: (List<LocalMedia>) -> Unit) {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(imageEngine)
            .setMaxSelectNum(maxSize)
            .setSelectedData(selected)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) = onResult(result)

                override fun onCancel() {}
            })
    }

    fun preView(context: Context, position: Int, list: ArrayList<LocalMedia>) {
        PictureSelector.create(context)
            .openPreview()
            .setImageEngine(imageEngine)
            .startActivityPreview(position, false, list)
    }
}
