/*
 * Collects Glide display options through a fluent Builder and replays them onto a request. Each
 * Builder method records one option and returns the builder. build copies the values into an
 * ImageConfig, whose apply turns them into one ordered transformation list plus transition,
 * disk-cache and placeholder, error and fallback settings. The config copies the builder's custom
 * transformations into its own list, so later builder calls don't change configs already built.
 */
package com.dorraria.woordee.iol8.common.helper.img

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dorraria.woordee.iol8.common.helper.img.glide.GlideRequest
import jp.wasabeef.glide.transformations.BlurTransformation

class ImageConfig(builder: Builder) {

    private var isCrossFade: Boolean
    private var isCircle: Boolean
    private var radius: Int
    private var blurRadius: Int

    private var cacheStrategy: DiskCacheStrategy
    private var scaleType: ImageView.ScaleType?
    private var placeholderRes: Int
    private var errorRes: Int
    private var fallbackRes: Int
    /**
     * Custom transformations, appended after the built-in ones in apply.
     */
    val transList: MutableList<Transformation<Bitmap>> = ArrayList()

    init {
        this.isCrossFade = builder.isCrossFade
        this.isCircle = builder.isCircle
        this.radius = builder.radius
        this.blurRadius = builder.blurRadius
        this.cacheStrategy = builder.cacheStrategy
        this.scaleType = builder.scaleType
        this.placeholderRes = builder.placeholderRes
        this.errorRes = builder.errorRes
        this.fallbackRes = builder.fallbackRes
        this.transList.addAll(builder.transList)
    }

    /**
     * Order matters because the transformations run in sequence: scale first, then circle or
     * rounded corners, then blur, then the custom ones. For example, CENTER_CROP with radius 8 and
     * blur 10 yields CenterCrop, RoundedCorners(8) and BlurTransformation(10), in that order.
     */
    fun apply(req: GlideRequest<Drawable>): GlideRequest<Drawable> {
        var request = req
        val list: MutableList<Transformation<Bitmap>> = ArrayList()
        if (scaleType != null) {
            var scaleTransformation : Transformation<Bitmap>? = null
            // Only these three scale types map to a transformation; any other type adds nothing.
            when(scaleType) {
                ImageView.ScaleType.FIT_CENTER -> scaleTransformation =  FitCenter()
                ImageView.ScaleType.CENTER_CROP -> scaleTransformation = CenterCrop()
                ImageView.ScaleType.CENTER_INSIDE -> scaleTransformation= CenterInside()
                else -> {}
            }
            if (scaleTransformation != null){
                list.add(scaleTransformation)
            }
        }
        // Circle takes precedence, so a radius set together with circle() is ignored.
        if (isCircle) {
            list.add(CircleCrop())
        } else if (radius > 0) {
            list.add(RoundedCorners(radius))
        }
        if (blurRadius > 0) {
            list.add(BlurTransformation(blurRadius))
        }
        list.addAll(transList)
        // transform is called only when there is at least one transformation.
        if (list.isNotEmpty()) {
            request = request.transform(*list.toTypedArray())
        }
        if (isCrossFade) {
            request = request.transition(DrawableTransitionOptions.withCrossFade())
        }
        // Resources that were never set stay at the builder's default of 0.
        return request.diskCacheStrategy(cacheStrategy).placeholder(placeholderRes).error(errorRes).fallback(fallbackRes)
    }

    /**
     * Properties can be read from outside but are set only through the methods below, except
     * scaleType, which also has a public setter.
     */
    class Builder {
        var isCrossFade: Boolean = false
            private set
        var isCircle: Boolean = false
            private set
        var radius: Int = 0
            private set
        var blurRadius: Int = 0
            private set
        /**
         * AUTOMATIC is used unless cacheStrategy() is called.
         */
        var cacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
            private set
        var scaleType: ImageView.ScaleType? = null
        var placeholderRes: Int = 0
            private set
        var errorRes: Int = 0
            private set
        var fallbackRes: Int = 0
            private set
        val transList: MutableList<Transformation<Bitmap>> = ArrayList()

        fun crossFade(): Builder {
            this.isCrossFade = true
            return this
        }

        fun circle(): Builder {
            this.isCircle = true
            return this
        }

        /**
         * A value of 0 or less leaves blur off, because apply checks blurRadius > 0.
         */
        fun blur(radius: Int): Builder {
            this.blurRadius = radius
            return this
        }

        /**
         * The radius is used only when it is positive and circle() was not called.
         */
        fun radius(radius: Int): Builder {
            this.radius = radius
            return this
        }

        fun placeholder(res: Int): Builder {
            this.placeholderRes = res
            return this
        }

        fun error(res: Int): Builder {
            this.errorRes = res
            return this
        }

        fun fallback(res: Int): Builder {
            this.fallbackRes = res
            return this
        }
        fun cacheStrategy(cacheStrategy : DiskCacheStrategy): Builder {
            this.cacheStrategy = cacheStrategy
            return this
        }

        fun applyScaleType(scaleType: ImageView.ScaleType): Builder {
            this.scaleType = scaleType
            return this
        }

        /**
         * Appends, so repeated calls accumulate their transformations in call order.
         */
        fun transformations(vararg transformations: Transformation<Bitmap>): Builder {
            for (transformation in transformations) {
                this.transList.add(transformation)
            }
            return this
        }

        fun build(): ImageConfig {
            return ImageConfig(this)
        }
    }
}
