/*
 * Gives the view model store belonging to the lazily resolved owner, so the owner is resolved on
 * the first call.
 */
package com.vallenix.android.zenglish.bizhomehd.home.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomeHDMissionViewModelLambda2(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
