package unnamed

import android.view.View
import android.webkit.WebView
import com.zebra.service.config.ConfigServiceApi

/** Hides a step page's view (it keeps no room). */
fun hideView(view: View) {
    view.visibility = View.GONE
}

fun showView(view: View) {
    view.visibility = View.VISIBLE
}

/** Pauses the page's timers, media and scripts. */
fun WebView.pauseWebView() {
    onPause()
}

fun WebView.resumeWebView() {
    onResume()
}

/** The same as ConfigServiceApi's own getBooleanConfig. */
fun ConfigServiceApi.getBooleanConfig(key: String, default: Boolean): Boolean =
    getSwitchManager().getBoolean(key, default)
