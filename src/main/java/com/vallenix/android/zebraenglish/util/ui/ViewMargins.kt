package com.vallenix.android.zebraenglish.util.ui

import android.view.View
import android.view.ViewGroup
import unnamed.DensityUtils

/** Sets the view's start and end margins to [dp] density-independent pixels. */
fun setHorizontalMargin(dp: Int, view: View) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val px = DensityUtils.dp2px(dp)
    params.marginStart = px
    params.marginEnd = px
    params.leftMargin = px
    params.rightMargin = px
    view.layoutParams = params
}

/** Sets the view's bottom margin to [px] pixels. */
fun setBottomMargin(px: Int, view: View) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.bottomMargin = px
    view.layoutParams = params
}
