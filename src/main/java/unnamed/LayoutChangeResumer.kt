package unnamed

import android.view.View
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resumes a wait for a view's layout at its next layout change, once, then removes itself. */
class LayoutChangeResumer(private val continuation: CancellableContinuation<Unit>) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        if (continuation.isActive) continuation.resume(Unit)
    }
}
