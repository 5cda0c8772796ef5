package unnamed

import android.app.Activity
import android.webkit.CookieManager

/** Writes the web pages' cookies to storage when the app goes to the back, so none are lost. */
class SyncCookiesCallbacks : BaseActivityLifecycleCallbacks() {

    override fun onGlobalStop(currentActivity: Activity) {
        runCatching { CookieManager.getInstance().flush() }
            .onFailure { AppLog.logger.warn(it, "cookie sync failed") }
    }
}
