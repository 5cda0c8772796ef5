package unnamed

import android.view.View
import galrinia.eng.SentencesOrderFragment

/**
 * Waits for the sentence-order page's option layout to be laid out, then sets the page up again
 * (its option sizes need the laid-out rows).
 */
class ChangeListener(private val fragment: SentencesOrderFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        // The layout pass is still running here, so the setup waits until it has ended.
        v.post {
            if (fragment.view != null) {
                @Suppress("DEPRECATION")
                fragment.onActivityCreated(null)
            }
        }
    }
}
