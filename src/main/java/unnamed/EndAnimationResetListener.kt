/*
 * When an animation ends, clears the text view's background, copies in the source view's text and
 * makes it fully opaque, then notifies the fragment.
 */
package unnamed

import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.TextView
import galrinia.eng.EngWordClassifyFragment

class EndAnimationResetListener(
    private val textView: TextView?,
    private val sourceView: View?,
    private val fragment: EngWordClassifyFragment
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: android.animation.Animator) {
        textView?.apply {
            background = null
            text = (sourceView as TextView).text
            alpha = 1f
        }
        fragment.onClassifyAnimationEnd()
    }
}
