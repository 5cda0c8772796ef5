package com.zebra.android.ui.loading

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The app's loading overlay over a page (a spinner and a text, added by unnamed.LoadingViewHelper). */
open class ZLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
