/*
 * Scales a view's height constraint by the holder's scale; the product is truncated, so scale 0.9
 * on height 95 gives 85.
 */
package com.zebra.biz.home.purchase

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet

class AdaptScreenHeightOnly(private val holder: HDMissionBreakUserBenefitsViewHolder) :
    Function2<ConstraintSet, View, Unit> {
    override fun invoke(constraintSet: ConstraintSet, v: View) {
        constraintSet.constrainHeight(v.id, (holder.scale * v.height).toInt())
    }
}
