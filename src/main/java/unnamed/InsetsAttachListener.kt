/*
 * Requests a fresh window-insets pass the first time the view attaches, then removes itself.
 */
package unnamed

import android.view.View

import androidx.core.view.ViewCompat

class InsetsAttachListener(private val view: View) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(attachedView: View) {
        // Removing itself first makes this a one-shot listener, but only if it was added to this
        // same view.
        view.removeOnAttachStateChangeListener(this)
        ViewCompat.requestApplyInsets(attachedView)
    }

    override fun onViewDetachedFromWindow(detachedView: View) = Unit
}
