/*
 * Each method forwards unchanged to ViewUtils, so a view without layout params is left as it is.
 * setSize and resize are the same call.
 */
package com.vallenix.android.zebraenglish.util.ui

import android.view.View

/** View sizes and margins in px, set through ViewUtils. */
object ViewSizeUtils {
    @JvmStatic
    fun setSize(width: Int, height: Int, view: View) = ViewUtils.setSize(width, height, view)

    @JvmStatic
    fun resize(width: Int, height: Int, view: View) = ViewUtils.setSize(width, height, view)

    @JvmStatic
    fun setViewWidth(width: Int, view: View) = ViewUtils.setWidth(width, view)

    @JvmStatic
    fun setViewHeight(height: Int, view: View) = ViewUtils.setHeight(height, view)

    /**
     * Only a view with MarginLayoutParams gets the margin; others keep theirs.
     */
    @JvmStatic
    fun setTopMargin(top: Int, view: View) = ViewUtils.setTopMargin(top, view)
}
