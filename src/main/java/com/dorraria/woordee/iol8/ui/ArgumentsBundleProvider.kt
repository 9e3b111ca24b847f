/*
 * Supplies the fragment's arguments bundle each time it is invoked, and throws
 * IllegalStateException if the fragment has no arguments set.
 */
package com.dorraria.woordee.iol8.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsBundleProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
