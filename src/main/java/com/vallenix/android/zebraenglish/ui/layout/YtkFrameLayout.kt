package com.vallenix.android.zebraenglish.ui.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The app's base frame layout, which its card and cover views extend. */
open class YtkFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
