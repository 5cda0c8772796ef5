/*
 * A one-shot listener: on the first attach it unregisters itself from view and asks for a fresh
 * insets dispatch to the attached view. Detaching does nothing.
 */
package unnamed

import android.view.View
import androidx.core.view.ViewCompat

class InsetsAttachListener2(
    private val view: View
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(attachedView: View) {
        view.removeOnAttachStateChangeListener(this)
        ViewCompat.requestApplyInsets(attachedView)
    }

    override fun onViewDetachedFromWindow(v: View?) {
    }
}
