/*
 * Resizes a view's height constraint by the holder's scale factor, e.g. scale 1.5 turns a 100-high
 * view into 150.
 */
package com.zebra.biz.home.purchase

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet

class AdaptScreenHeight(private val holder: HDMissionBreakUserBenefitsViewHolder) :
    Function2<ConstraintSet, View, Unit> {
    override fun invoke(constraintSet: ConstraintSet, v: View) {
        constraintSet.constrainHeight(v.id, (holder.scale * v.height).toInt())
    }
}
