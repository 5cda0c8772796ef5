/*
 * Run as a posted task, it moves the guide hand's top-left corner to the target's centre; with no
 * fragment view, hand or parent view, nothing moves.
 */
package unnamed

import android.view.View
import galrinia.eng.SentencesOrderFragment

/** Places the sentence-order page's guide hand on [target], the row it points at (kind 5). */
class PostedAction(
    private val fragment: SentencesOrderFragment,
    private val target: View,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val hand = fragment.view?.findViewById<View>(R.id.image_hand) ?: return
        val handParent = hand.parent as? View ?: return
        val handOrigin = IntArray(2).also { handParent.getLocationInWindow(it) }
        val targetOrigin = IntArray(2).also { target.getLocationInWindow(it) }
        // Window offset plus half the width: a target at x 300 under a parent at 100 with width 80
        // gives hand.x 240.
        hand.x = (targetOrigin[0] - handOrigin[0] + target.width / 2).toFloat()
        hand.y = (targetOrigin[1] - handOrigin[1] + target.height / 2).toFloat()
    }
}
