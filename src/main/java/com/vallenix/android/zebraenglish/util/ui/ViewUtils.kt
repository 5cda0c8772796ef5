package com.vallenix.android.zebraenglish.util.ui

import android.app.Activity
import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Clips the view to a rounded rectangle of the given corner radius in px. */
fun roundCorners(radius: Int, view: View) {
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(v: View, outline: Outline) {
            outline.setRoundRect(0, 0, v.width, v.height, radius.toFloat())
        }
    }
    view.clipToOutline = true
}

/** The coroutine scope of the lifecycle the view is shown in (its fragment's or activity's). */
val View.lifecycleScope: LifecycleCoroutineScope?
    get() = findViewTreeLifecycleOwner()?.lifecycleScope

/**
 * Sizes and margins of views, in px. Each call changes the view's layout params and applies
 * them; a null margin is left as it was.
 */
object ViewUtils {

    @JvmStatic
    fun getRootView(activity: Activity?): View? = activity?.window?.decorView

    @JvmStatic
    fun setHeight(height: Int, view: View) {
        val lp = view.layoutParams ?: return
        lp.height = height
        view.layoutParams = lp
    }

    @JvmStatic
    fun setWidth(width: Int, view: View) {
        val lp = view.layoutParams ?: return
        lp.width = width
        view.layoutParams = lp
    }

    @JvmStatic
    fun setViewWidth(width: Int, view: View) = setWidth(width, view)

    @JvmStatic
    fun setSize(width: Int, height: Int, view: View) {
        val lp = view.layoutParams ?: return
        lp.width = width
        lp.height = height
        view.layoutParams = lp
    }

    /** A square of size px. */
    @JvmStatic
    fun setSize(size: Int, view: View) = setSize(size, size, view)

    @JvmStatic
    fun setTopMargin(top: Int, view: View) = updateMargins(view, null, top, null, null)

    /** The same margin on all four sides. */
    @JvmStatic
    fun setMargin(margin: Int, view: View) = updateMargins(view, margin, margin, margin, margin)

    @JvmStatic
    fun setMargins(view: View, start: Int?, top: Int?, end: Int?, bottom: Int?) =
        updateMargins(view, start, top, end, bottom)

    @JvmStatic
    fun updateMargins(view: View, left: Int?, top: Int?, right: Int?, bottom: Int?) {
        val lp = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        if (left != null) lp.leftMargin = left
        if (top != null) lp.topMargin = top
        if (right != null) lp.rightMargin = right
        if (bottom != null) lp.bottomMargin = bottom
        view.layoutParams = lp
    }
}
