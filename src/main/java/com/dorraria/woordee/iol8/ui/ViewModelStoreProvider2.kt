/*
 * Returns the ViewModelStore of whatever the producer yields, and throws ClassCastException if
 * that object is not a ViewModelStoreOwner.
 */
package com.dorraria.woordee.iol8.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider2(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
