package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Runs [action] on each click of the view and notes the click in the log (the view and its page);
 * the events the callers log themselves go with it.
 */
fun View.clickWithTrack(action: (View) -> Unit) {
    setOnClickListener { view ->
        val name = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        Logger2.builder.tag("ClickTrack")
        Logger2.builder.info("click %s on %s", name ?: view.javaClass.simpleName, view.context.javaClass.simpleName)
        action(view)
    }
}

/** Clips the view to a rectangle with corners of [radiusDp] dp. */
fun View.setRoundCorner(radiusDp: Int) {
    val radius = radiusDp * resources.displayMetrics.density
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    clipToOutline = true
}
