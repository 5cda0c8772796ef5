/*
 * Supplies the CreationExtras for a viewModels lookup. An explicit extrasProducer takes priority;
 * otherwise it uses the owner's default extras when the owner has a default factory, or else
 * CreationExtras.Empty.
 */
package com.vallenix.android.zenglish.bizhomehd.home.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 默认 viewModels 扩展需要的 CreationExtras
 */
internal class HomeHDMissionFragmentViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The lazy ownerDelegate is only resolved when extrasProducer is null, because the
        // producer's result is never null.
        return extrasProducer?.invoke()
            ?: ((ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty)
    }
}
