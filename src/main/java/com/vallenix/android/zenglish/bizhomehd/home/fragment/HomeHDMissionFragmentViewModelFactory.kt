/*
 * Supplies the ViewModelProvider.Factory for a viewModels lookup: the owner's default factory when
 * the owner provides one, otherwise the given fragment's default factory.
 */
package com.vallenix.android.zenglish.bizhomehd.home.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 默认 viewModels 扩展需要的 viewModelFactory
 */
internal class HomeHDMissionFragmentViewModelFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value forces the lazy owner on every call. The fallback to
        // fragment covers owners that lack a default factory.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
