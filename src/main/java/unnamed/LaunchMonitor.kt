package unnamed

import android.os.SystemClock
import android.util.Log

/** Follows one launch: when the welcome page was created. */
class LaunchMonitor {

    var welcomeCreatedAt: Long = 0
        private set

    fun onWelcomeCreated() {
        welcomeCreatedAt = SystemClock.elapsedRealtime()
        Log.i("LaunchMonitor", "welcome created at $welcomeCreatedAt")
    }

    companion object {
        @JvmStatic
        val instance: LaunchMonitor by lazy { LaunchMonitor() }
    }
}
