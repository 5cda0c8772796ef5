/*
 * Provides a view model store owner by delegating to the wrapped producer on each call.
 */
package com.vallenix.android.zenglish.bizhomehd.home.fragment

import androidx.lifecycle.ViewModelStoreOwner

class HomeHDMissionViewModelLambda6(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
