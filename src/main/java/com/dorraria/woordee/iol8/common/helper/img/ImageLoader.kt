/*
 * Loads a URL, resource id or bitmap into an ImageView through Glide, bound to the view via
 * GlideApp.with(view), after an ImageConfig adds its options. The shared configs are built once
 * and reused.
 */
package com.dorraria.woordee.iol8.common.helper.img

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.widget.ImageView
import com.dorraria.woordee.iol8.common.helper.img.glide.GlideApp
import jp.wasabeef.glide.transformations.BlurTransformation

object ImageLoader {
    val sDefaultConfig = ImageConfig.Builder().build()
    val sCropCenterConfig = ImageConfig.Builder().applyScaleType(ImageView.ScaleType.CENTER_CROP).crossFade().build()
    /**
     * The blur is passed as a custom transformation, so it runs after the center crop.
     */
    val sBlurTransConfig25 = ImageConfig.Builder().applyScaleType(ImageView.ScaleType.CENTER_CROP).crossFade().transformations(BlurTransformation(25)).build()



    /**
     * A null url is handed to Glide as it is.
     */
    fun load(view: ImageView, url: String?, imageConfig: ImageConfig = sDefaultConfig) {

        imageConfig.apply(GlideApp.with(view)
                .load(url))
                .into(view)
    }

    fun load(view: ImageView, resId: Int, imageConfig: ImageConfig = sDefaultConfig) {

        imageConfig.apply(GlideApp.with(view)
                .load(resId))
                .into(view)

    }

    fun load(view: ImageView, bitmap: Bitmap, imageConfig: ImageConfig = sDefaultConfig) {

        imageConfig.apply(GlideApp.with(view)
                .load(bitmap))
                .into(view)


    }

    /**
     * Returns false only when the context is an Activity that is finishing or destroyed, or is a
     * ContextWrapper whose base context is such an Activity. Only one wrapper level is checked,
     * and every other context returns true.
     */
    fun assertValidRequest(context: Context): Boolean {
        if (context is Activity) {
            return !isDestroy(context)
        } else if (context is ContextWrapper) {
            val baseContext = context.baseContext
            if (baseContext is Activity) {
                return !isDestroy(baseContext)
            }
        }
        return true
    }

    private fun isDestroy(activity: Activity?): Boolean {
        return activity == null || activity.isFinishing || activity.isDestroyed
    }


}
