package unnamed

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Shows a drawable tinted with a colour resource at an alpha from 0 to 1 (as DrawableTintHelper's
 * static member of the same name, whose class waits on the live engine); a missing drawable
 * leaves the view unchanged.
 */
fun ImageView.setTintedImageDrawable(resId: Int, colorResId: Int, alpha: Float) {
    val drawable = ContextCompat.getDrawable(context, resId)?.mutate() ?: return
    drawable.alpha = (255 * alpha).toInt()
    val wrapped = DrawableCompat.wrap(drawable)
    DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, colorResId))
    setImageDrawable(wrapped)
}
