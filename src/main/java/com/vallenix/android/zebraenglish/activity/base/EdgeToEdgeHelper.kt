package com.vallenix.android.zebraenglish.activity.base

import android.app.Activity
import android.content.Context
import android.os.Build
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Edge-to-edge drawing, which Android 15 (API 35) imposes on every app: the window draws under the
 * system bars and a page pads what must stay clear of them.
 */
object EdgeToEdgeHelper {

    @JvmStatic
    fun isEdgeToEdgeEnabled(context: Context?): Boolean = Build.VERSION.SDK_INT >= 35

    @JvmStatic
    fun applyEdgeToEdge(activity: Activity, config: EdgeToEdgeConfig) {
        val window = activity.window ?: return
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
            config.lightStatusBar
        val content = activity.findViewById<View>(android.R.id.content) ?: return
        var mask = 0
        if (config.applyStatusBarInsets) mask = mask or WindowInsetsCompat.Type.statusBars()
        if (config.applyNavigationBarInsets) mask = mask or WindowInsetsCompat.Type.navigationBars()
        applyInsets(content, mask) { v, insets ->
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        }
    }

    /**
     * Keeps each side of this view clear of the system bars as its [EdgeFitType] says: the bar
     * insets are added to the view's own padding or margin on that side.
     */
    fun View.applyEdgeToEdge(
        left: EdgeFitType = EdgeFitType.NONE,
        top: EdgeFitType = EdgeFitType.NONE,
        right: EdgeFitType = EdgeFitType.NONE,
        bottom: EdgeFitType = EdgeFitType.NONE,
    ) {
        val padding = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
        val params = layoutParams as? ViewGroup.MarginLayoutParams
        val margin = Rect(params?.leftMargin ?: 0, params?.topMargin ?: 0, params?.rightMargin ?: 0, params?.bottomMargin ?: 0)
        fun side(type: EdgeFitType, fit: EdgeFitType, base: Int, inset: Int) = if (type == fit) base + inset else base
        applyInsets(this, WindowInsetsCompat.Type.systemBars()) { v, insets ->
            v.setPadding(
                side(left, EdgeFitType.PADDING, padding.left, insets.left),
                side(top, EdgeFitType.PADDING, padding.top, insets.top),
                side(right, EdgeFitType.PADDING, padding.right, insets.right),
                side(bottom, EdgeFitType.PADDING, padding.bottom, insets.bottom),
            )
            (v.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.setMargins(
                    side(left, EdgeFitType.MARGIN, margin.left, insets.left),
                    side(top, EdgeFitType.MARGIN, margin.top, insets.top),
                    side(right, EdgeFitType.MARGIN, margin.right, insets.right),
                    side(bottom, EdgeFitType.MARGIN, margin.bottom, insets.bottom),
                )
                v.layoutParams = it
            }
        }
    }

    /** Hands [block] the insets of [typeMask] each time the view's window insets change. */
    @JvmStatic
    fun applyInsets(view: View, typeMask: Int, block: (View, Insets) -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            block(v, windowInsets.getInsets(typeMask))
            windowInsets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
