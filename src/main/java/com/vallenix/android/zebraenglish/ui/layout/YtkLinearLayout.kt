package com.vallenix.android.zebraenglish.ui.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

/** The app's base linear layout: a subclass sets itself up in [initView], run once when it is made. */
open class YtkLinearLayout @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        @Suppress("LeakingThis")
        initView(context, LayoutInflater.from(context), attrs)
    }

    open fun initView(context: Context?, inflater: LayoutInflater?, set: AttributeSet?) {}
}
