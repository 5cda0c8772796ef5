/*
 * Produces creation extras for a view model, using the supplied producer first and falling back to
 * defaults from the lazily resolved owner.
 */
package com.vallenix.android.zenglish.bizhomehd.home.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class HomeHDMissionViewModelLambda13(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
        with(owner as? HasDefaultViewModelProviderFactory) {
            // An owner that does not implement HasDefaultViewModelProviderFactory yields
            // CreationExtras.Empty; this branch is reached only when the producer is absent or
            // returns null.
            if (this != null) this.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }
}
