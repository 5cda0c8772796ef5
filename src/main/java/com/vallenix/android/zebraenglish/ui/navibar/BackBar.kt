package com.vallenix.android.zebraenglish.ui.navibar

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import unnamed.DensityUtils

/** A page's title bar with a back button: the button backs out of the page it sits on. */
class BackBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val backView = ImageView(context).apply {
        setImageResource(com.vallenix.android.zenglish.bizhomehd.R.drawable.homerest_back)
        setOnClickListener { (context as? Activity)?.onBackPressed() }
    }

    init {
        val size = DensityUtils.dpToPx(36)
        addView(backView, LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL).apply {
            marginStart = DensityUtils.dpToPx(12)
        })
    }
}
