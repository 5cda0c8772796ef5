package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** Adds [pairs] to the fragment's arguments (made if it has none), keeping those it has. */
fun <T : Fragment> T.addedArguments(vararg pairs: Pair<String, Any?>): T {
    val args = arguments ?: Bundle()
    args.putAll(bundleOf(*pairs))
    arguments = args
    return this
}

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs [action] on the main thread after [delayMs] ms. */
fun runDelayed(delayMs: Long, action: () -> Unit) {
    mainHandler.postDelayed(action, delayMs)
}
