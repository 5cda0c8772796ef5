package unnamed

import android.view.View
import com.vallenix.android.zenglish.bizhomehd.home.view.card.HDTodayMissionCardViewHolder

/**
 * When the today card's width changes, fits its difficulty badge and finished mark to the new
 * width, then re-lays the card out before its next draw ([PreDrawLayoutRefresher]).
 */
class CardLayoutChangeListener(private val holder: HDTodayMissionCardViewHolder) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        val width = right - left
        if (width <= 0 || width == oldRight - oldLeft) return
        holder.updateDifficultyLayout(width)
        holder.clearPreDrawListener()
        val listener = PreDrawLayoutRefresher(holder)
        val observer = v.viewTreeObserver
        observer.addOnPreDrawListener(listener)
        holder.preDrawListener = listener
        holder.viewTreeObserver = observer
    }
}
