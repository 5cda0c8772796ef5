package com.zebra.android.ui.loading

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ProgressBar

/** The spinning loading animation; its style picks the colour it is drawn in. */
open class LottieLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ProgressBar(context, attrs) {

    enum class Style {
        WHITE
    }

    fun setStyle(style: Style) {
        when (style) {
            Style.WHITE -> indeterminateTintList = ColorStateList.valueOf(Color.WHITE)
        }
    }
}
