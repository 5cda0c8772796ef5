/*
 * Handles a tap on the option at a fixed position. Taps are ignored while isWeeklyCapture holds;
 * otherwise the tap pairs with a pending right choice and saves, or toggles the pending left
 * choice.
 */
package unnamed

import android.view.View
import rentedor.weekly.WeeklyMatchingFragment

class WeeklyOptionClickListener(
    private val owner: WeeklyMatchingFragment,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = owner
        val matchingFragment = fragment
        if (matchingFragment.isWeeklyCapture()) {
            return
        }
        val rightPos = matchingFragment.pendingRight
        if (rightPos != null) {
            matchingFragment.state.assign(position, rightPos)
            // Both pending choices are cleared after pairing, so the next tap starts a new pair.
            matchingFragment.pendingRight = null
            matchingFragment.pendingLeft = null
            matchingFragment.saveResult()
        } else {
            // Tapping the selected option again clears the selection
            val currentLeft = matchingFragment.pendingLeft
            matchingFragment.pendingLeft = if (currentLeft != null && position == currentLeft) null else position
        }
        // Runs on both the pairing and the toggling path; a null callback is skipped.
        matchingFragment.refreshCallback?.invoke()
    }
}
