/*
 * Hides the given view once the animation it listens to ends, so the view no longer takes up
 * layout space.
 */
package com.dorraria.woordee.iol8.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class AnimateCloseListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
