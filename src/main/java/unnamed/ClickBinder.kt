package unnamed

import android.content.Intent
import android.os.SystemClock
import android.view.View

/** Click helpers: binding a click action, telling taps that come too fast, and relaunching the app. */
object ClickBinder {
    private var lastClickTime = 0L

    /** Runs [action] on each click of [view], in place of any earlier click action. */
    @JvmStatic
    fun bind(view: View, action: () -> Unit) {
        view.setOnClickListener { action() }
    }

    /** Whether this tap comes within [intervalMs] of the previous one (which then counts as the last). */
    @JvmStatic
    fun isFastClick(intervalMs: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = lastClickTime != 0L && now - lastClickTime < intervalMs
        if (!fast) lastClickTime = now
        return fast
    }

    @JvmStatic
    fun isThrottled(intervalMs: Long): Boolean = isFastClick(intervalMs)

    /** Whether [url] is an http(s) address. */
    @JvmStatic
    fun isValidUrl(url: String?): Boolean =
        url != null && (url.startsWith("http://") || url.startsWith("https://"))

    /** Starts the app again from its launcher page, as the only task. */
    @JvmStatic
    fun relaunch() {
        val context = AppContext.get()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
