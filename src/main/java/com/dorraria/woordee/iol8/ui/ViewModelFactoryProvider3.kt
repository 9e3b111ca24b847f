/*
 * Chooses a ViewModel factory at call time. It uses the produced owner's default factory when the
 * owner provides one, and otherwise the fragment's own default factory.
 */
package com.dorraria.woordee.iol8.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider3(private val ownerProducer: () -> Any, private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    /**
     * The owner producer runs again on every call, and an owner that does not provide a default
     * factory falls back without error.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
