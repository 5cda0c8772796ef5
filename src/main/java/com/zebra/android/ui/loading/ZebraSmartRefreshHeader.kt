/*
 * Shows a pull-to-refresh header for SmartRefreshLayout that adds one LottieLoadingView, centered
 * at its wrap size, and lets setAnimStyle pass a style on to that view.
 */
package com.zebra.android.ui.loading

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.RelativeLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/** The pull-to-refresh header of SmartRefreshLayout: the loading animation, in the given style. */
class ZebraSmartRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SimpleComponent(context, attrs, 0), RefreshHeader {

    enum class Style {
        WHITE
    }

    private val loadingAnim = LottieLoadingView(context)

    init {
        gravity = Gravity.CENTER
        addView(loadingAnim, RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setAnimStyle(style: Style) {
        // The style is matched by constant name, so each Style constant needs a
        // LottieLoadingView.Style constant of the same name, or valueOf throws
        // IllegalArgumentException.
        loadingAnim.setStyle(LottieLoadingView.Style.valueOf(style.name))
    }
}
