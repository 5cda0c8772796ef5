/*
 * Supplies the ViewModelStore of a lazily resolved owner for view model lookup.
 */
package com.vallenix.android.zebraenglish.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * The owner is resolved on the first call, not at construction.
     */
    override fun invoke() = ownerDelegate.value.viewModelStore
}
