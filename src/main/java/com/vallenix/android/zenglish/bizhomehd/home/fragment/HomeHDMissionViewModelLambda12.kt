/*
 * Returns the view model store of the lazily held owner; reading the lazy value resolves the owner
 * on first use.
 */
package com.vallenix.android.zenglish.bizhomehd.home.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomeHDMissionViewModelLambda12(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
