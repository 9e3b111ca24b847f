package com.dorraria.woordee.iol8.common.helper

import android.content.Context
import android.widget.ImageView
import com.dorraria.woordee.iol8.common.helper.img.ImageLoader
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils

/**
 * Picks and previews pictures through PictureSelector, loading them with the app's ImageLoader.
 */
object PictureSelectorHelp {

    /**
     * Every load goes through ImageLoader.load with the url alone. Pausing and resuming requests
     * do nothing.
     */
    private val imageEngine = object : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) = ImageLoader.load(imageView, url)

        // maxWidth and maxHeight are ignored, so images load at whatever size ImageLoader picks.
        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) =
            ImageLoader.load(imageView, url)

        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) = ImageLoader.load(imageView, url)

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) = ImageLoader.load(imageView, url)

        override fun pauseRequests(context: Context) {}

        override fun resumeRequests(context: Context) {}
    }

    /**
     * The result holds every picked picture, the already selected ones included, up to maxSize.
     * Since Android 10 a picked picture's path is a content:// uri; it is copied into the app's
     * sandbox so that availablePath is a file the upload can read.
     */
    fun pickImages(context: Context, selected: List<LocalMedia>, maxSize: Int, onResult: (List<LocalMedia>) -> Unit) {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(imageEngine)
            .setMaxSelectNum(maxSize)
            .setSelectedData(selected)
            .setSandboxFileEngine(UriToFileTransformEngine { ctx, srcPath, mimeType, call ->
                call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(ctx, srcPath, mimeType))
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) = onResult(result)

                // A cancel never calls onResult, so the caller keeps its previous selection.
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
