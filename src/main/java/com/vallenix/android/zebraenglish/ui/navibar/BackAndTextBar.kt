/*
 * Builds the title bar in code, left to right: a 44dp back image, then a one-line title taking the
 * rest of the width. The back image does nothing until a page calls setOnBackClickListener.
 */
package com.vallenix.android.zebraenglish.ui.navibar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.dp

/** A page's title bar: a back button and the title. */
class BackAndTextBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val backView = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_menu_revert)
        scaleType = ImageView.ScaleType.CENTER
    }
    val titleView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        setTextColor(0xFF333333.toInt())
        maxLines = 1
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(backView, LayoutParams(44.dp, 44.dp))
        // Width 0 with weight 1 gives the title only the space the back button leaves, so a long
        // title is cut off rather than pushing the button out.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun setOnBackClickListener(onBack: () -> Unit) {
        backView.setOnClickListener { onBack() }
    }
}
