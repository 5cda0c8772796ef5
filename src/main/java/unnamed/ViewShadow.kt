package unnamed

import android.graphics.Color
import android.graphics.Outline
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Gives [view] a rounded outline of [radiusDp] and a shadow of [elevationDp], the shadow drawn
 * black at [alpha] (0..1) where the platform lets the shadow colour be set.
 */
fun setShadow(view: View, radiusDp: Int, elevationDp: Int, alpha: Float) {
    val radius = DensityUtils.dpToPx(radiusDp).toFloat()
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(v: View, outline: Outline) {
            outline.setRoundRect(0, 0, v.width, v.height, radius)
        }
    }
    view.elevation = DensityUtils.dpToPx(elevationDp).toFloat()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val color = Color.argb((alpha * 255).toInt(), 0, 0, 0)
        view.outlineAmbientShadowColor = color
        view.outlineSpotShadowColor = color
    }
}
