package com.zebra.android.ui.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * The app's button: a centred text on a background drawable, with a mask drawable laid over it
 * while it is pressed.
 */
open class ZButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var mask: Drawable? = null

    init {
        gravity = Gravity.CENTER
        isClickable = true
    }

    fun setBgDrawableRes(@DrawableRes res: Int) {
        setBackgroundResource(res)
    }

    fun setMaskBgDrawableRes(@DrawableRes res: Int) {
        mask = if (res != 0) ContextCompat.getDrawable(context, res) else null
        refreshDrawableState()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        foreground = if (isPressed) mask else null
    }
}
