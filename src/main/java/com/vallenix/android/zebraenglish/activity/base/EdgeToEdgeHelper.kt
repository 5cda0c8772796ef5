package com.vallenix.android.zebraenglish.activity.base

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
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
