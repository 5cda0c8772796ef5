/*
 * Scales a view's height constraint by the holder's scale and sets its top margin to 12 scaled,
 * e.g. scale 1.5 gives margin 18.
 */
package com.zebra.biz.home.purchase

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet

class AdaptScreenHeightAndMargin(private val holder: HDMissionBreakUserBenefitsViewHolder) :
    Function2<ConstraintSet, View, Unit> {
    override fun invoke(constraintSet: ConstraintSet, v: View) {
        constraintSet.constrainHeight(v.id, (holder.scale * v.height).toInt())
        constraintSet.setMargin(v.id, ConstraintSet.TOP, (holder.scale * 12).toInt())
    }
}
