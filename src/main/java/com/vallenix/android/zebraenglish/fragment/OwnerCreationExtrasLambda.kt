/*
 * Supplies CreationExtras for view model creation, preferring an explicit producer and otherwise
 * falling back to the lazily resolved store owner.
 */
package com.vallenix.android.zebraenglish.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasLambda(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    /**
     * Fallback order is the producer's result if non-null, then the owner's default extras, then
     * CreationExtras.Empty; the lazy owner is only resolved when there is no producer or it
     * returns null.
     */
    override fun invoke() = extrasProducer?.invoke()
        ?: ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
}
