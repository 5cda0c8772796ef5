/*
 * Applies the holder's scale to a view's current width and height as ConstraintSet sizes;
 * fractional results are truncated toward zero by toInt.
 */
package com.zebra.biz.home.purchase

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet

class AdaptScreenWidthAndHeightAlt(
    private val holder: HDMissionBreakUserBenefitsViewHolder,
) : Function2<ConstraintSet, View, Unit> {
    override fun invoke(constraintSet: ConstraintSet, v: View) {
        constraintSet.constrainWidth(v.id, (holder.scale * v.width).toInt())
        constraintSet.constrainHeight(v.id, (holder.scale * v.height).toInt())
    }
}
