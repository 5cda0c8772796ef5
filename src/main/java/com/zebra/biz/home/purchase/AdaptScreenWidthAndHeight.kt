/*
 * Scales both the width and height constraints of a view by the holder's scale, e.g. scale 0.5
 * turns 300 by 200 into 150 by 100.
 */
package com.zebra.biz.home.purchase

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet

class AdaptScreenWidthAndHeight(
    private val holder: HDMissionBreakUserBenefitsViewHolder,
) : Function2<ConstraintSet, View, Unit> {
    override fun invoke(constraintSet: ConstraintSet, v: View) {
        constraintSet.constrainWidth(v.id, (holder.scale * v.width).toInt())
        constraintSet.constrainHeight(v.id, (holder.scale * v.height).toInt())
    }
}
