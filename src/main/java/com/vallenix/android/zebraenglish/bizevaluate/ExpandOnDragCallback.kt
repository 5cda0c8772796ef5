/*
 * Snaps a bottom sheet to expanded as soon as the user starts dragging it, so it does not settle
 * at another height; EvaluateFragment.onStart attaches it.
 */
package com.vallenix.android.zebraenglish.bizevaluate

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ExpandOnDragCallback(private val behavior: CoordinatorLayout.Behavior<*>) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // The constructor accepts any CoordinatorLayout behavior, but this cast requires a
        // BottomSheetBehavior.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            (behavior as BottomSheetBehavior<*>).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
