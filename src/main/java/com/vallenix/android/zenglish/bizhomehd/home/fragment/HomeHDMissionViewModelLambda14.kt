/*
 * Chooses the view model factory: the lazily resolved owner's default factory if it has one,
 * otherwise the fragment's own default factory.
 */
package com.vallenix.android.zenglish.bizhomehd.home.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class HomeHDMissionViewModelLambda14(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let { owner ->
        with(owner as? HasDefaultViewModelProviderFactory) {
            // The safe call gives null for owners without a default factory, so only then does the
            // elvis fall through to the fragment.
            this?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
    }
}
