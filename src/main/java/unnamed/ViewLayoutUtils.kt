package unnamed

import android.view.View
import com.vallenix.android.zebraenglish.util.ui.ViewUtils
import com.vallenix.android.zebraenglish.util.ui.roundCorners

/** The home cards' shape: their width and rounded corners (sizes in px). */
object ViewLayoutUtils {

    /** Clips the view to a rounded rectangle of [radius]. */
    @JvmStatic
    fun setCornerRadius(view: View, radius: Int) {
        roundCorners(radius, view)
    }

    /** A card: [width] wide when given (-1 keeps the width), with the cards' corner radius. */
    @JvmStatic
    @JvmOverloads
    fun applyCardStyle(view: View, width: Int = -1) {
        if (width > 0) {
            ViewUtils.setWidth(width, view)
        }
        setCornerRadius(view, HomeConfig.cardCornerRadius())
    }
}
