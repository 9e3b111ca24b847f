package com.dorraria.woordee.iol8.common.helper.img.glide

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * Lets Glide's compiler generate GlideApp and GlideRequest in this package.
 */
@GlideModule
class Iol8GlideModule : AppGlideModule()
