package com.vallenix.android.zebraenglish.util.ui

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.vallenix.android.zebraenglish.util.image.ImageLoader

/**
 * Avatars and the layout of the views around them: a teacher's or child's picture, cut to a
 * circle, and sizes and margins in px (through ViewUtils).
 */
object AvatarLoader {

    /**
     * Loads the avatar at url into view, placeholderRes showing meanwhile and when there is none;
     * placeholder, when given, is shown until the load starts.
     */
    @JvmStatic
    fun loadAvatar(view: ImageView, url: String?, placeholder: Drawable?, placeholderRes: Int, isCircle: Boolean) {
        placeholder?.let { view.setImageDrawable(it) }
        ImageLoader.loadImage(view, url, placeholderRes, isCircle)
    }

    @JvmStatic
    fun setHeight(height: Int, view: View) = ViewUtils.setHeight(height, view)

    @JvmStatic
    fun setLayoutHeight(height: Int, view: View) = ViewUtils.setHeight(height, view)

    @JvmStatic
    fun setWidth(width: Int, view: View) = ViewUtils.setWidth(width, view)

    @JvmStatic
    fun setSize(width: Int, height: Int, view: View) = ViewUtils.setSize(width, height, view)

    @JvmStatic
    fun setViewSize(width: Int, height: Int, view: View) = ViewUtils.setSize(width, height, view)

    @JvmStatic
    fun sizeTo(width: Int, height: Int, view: View) = ViewUtils.setSize(width, height, view)

    @JvmStatic
    fun setTopMargin(top: Int, view: View) = ViewUtils.setTopMargin(top, view)

    @JvmStatic
    fun setLeftMargin(left: Int, view: View) = ViewUtils.updateMargins(view, left, null, null, null)

    @JvmStatic
    fun updateMargins(view: View, left: Int?, top: Int?, right: Int?, bottom: Int?) =
        ViewUtils.updateMargins(view, left, top, right, bottom)
}
