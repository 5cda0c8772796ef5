/*
 * The setters are offered both on the object and as top-level functions. setViewWidth and
 * setViewHeight are the same calls as setWidth and setHeight.
 */
package com.vallenix.android.zebraenglish.util.ui

import android.view.View

/** View size setters of the question pages (px). */
object ViewSizes {
    @JvmStatic
    fun setWidth(width: Int, view: View) = ViewUtils.setWidth(width, view)

    @JvmStatic
    fun setHeight(height: Int, view: View) = ViewUtils.setHeight(height, view)

    /**
     * A view whose params lack margins keeps its top margin unchanged.
     */
    @JvmStatic
    fun setTopMargin(top: Int, view: View) = ViewUtils.setTopMargin(top, view)
}

fun setViewWidth(width: Int, view: View) = ViewUtils.setWidth(width, view)

fun setViewHeight(height: Int, view: View) = ViewUtils.setHeight(height, view)
