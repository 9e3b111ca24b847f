/*
 * Wraps a fragment as a function that returns that same fragment on every call.
 */
package com.dorraria.woordee.iol8.ui

import androidx.fragment.app.Fragment

class FragmentViewModelOwner4(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment

}
