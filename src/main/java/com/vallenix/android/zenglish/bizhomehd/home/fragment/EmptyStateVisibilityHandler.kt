/*
 * Shows exactly one of the fragment's empty placeholder and its recycler view, depending on the
 * Boolean passed in.
 */
package com.vallenix.android.zenglish.bizhomehd.home.fragment

import androidx.core.view.isVisible

internal class EmptyStateVisibilityHandler(private val fragment: HomeHDMissionFragment) : Function1<Boolean, Unit> {
    override fun invoke(isEmpty: Boolean) {
        fragment.binding.emptyFragment.isVisible = isEmpty
        fragment.binding.recyclerView.isVisible = isEmpty.not()
    }

}
