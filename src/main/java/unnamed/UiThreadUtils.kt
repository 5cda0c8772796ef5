package unnamed

import android.os.Handler
import android.os.Looper

/** Runs work on the main thread. */
object UiThreadUtils {
    private val handler = Handler(Looper.getMainLooper())

    /** Runs [action] on the main thread after [delayMs] ms (0: on its next turn). */
    @JvmStatic
    fun runDelayed(delayMs: Long, action: () -> Unit) {
        handler.postDelayed(action, delayMs)
    }
}
