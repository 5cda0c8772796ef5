package com.zebra.biz.home.purchase

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import unnamed.AppContext

/**
 * How much the home page's pieces grow on this screen: its width against the 1024dp the pad
 * layouts are drawn for, never below 1.
 */
val viewScale: Float
    get() = (AppContext.get().resources.configuration.screenWidthDp / 1024f).coerceAtLeast(1f)

/**
 * Changes this view's constraints in its ConstraintLayout parent: [block] gets the parent's current
 * constraints and the view, and what it sets is applied at once. A view outside a ConstraintLayout
 * is left as it is.
 */
fun View.zoom(block: ConstraintSet.(View) -> Unit) {
    val parent = parent as? ConstraintLayout ?: return
    val set = ConstraintSet()
    set.clone(parent)
    set.block(this)
    set.applyTo(parent)
}
