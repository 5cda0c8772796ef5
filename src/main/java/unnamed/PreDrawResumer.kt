package unnamed

import android.view.View
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resumes a wait for [view]'s next draw (run by a OneShotPreDrawListener). */
class PreDrawResumer(
    private val view: View,
    private val continuation: CancellableContinuation<Unit>
) : Runnable {
    override fun run() {
        if (continuation.isActive) continuation.resume(Unit)
    }
}
