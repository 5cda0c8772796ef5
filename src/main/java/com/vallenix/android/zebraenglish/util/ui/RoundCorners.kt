package com.vallenix.android.zebraenglish.util.ui

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Clips [view] to a rectangle with corners of [radiusDp] dp. */
fun applyRoundCorners(radiusDp: Int, view: View) {
    // The dp value is turned into px once here; for example, 8 dp at density 2.75 gives 22 px.
    val radius = radiusDp * view.resources.displayMetrics.density
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(v: View, outline: Outline) {
            // The view's size is read at each call, so the clip follows later layout changes.
            outline.setRoundRect(0, 0, v.width, v.height, radius)
        }
    }
    view.clipToOutline = true
}
