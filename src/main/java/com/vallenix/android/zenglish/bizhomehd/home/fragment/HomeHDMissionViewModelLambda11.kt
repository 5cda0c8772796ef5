/*
 * Hands back a view model store owner by invoking the wrapped producer each time it is called.
 */
package com.vallenix.android.zenglish.bizhomehd.home.fragment

import androidx.lifecycle.ViewModelStoreOwner

class HomeHDMissionViewModelLambda11(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
