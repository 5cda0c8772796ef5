package unnamed

import com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle.LifecycleCounter

/** Whether the app is in the foreground: some activity of it is started (the app's activity counter). */
class AppLifecycleMonitor private constructor() {

    fun isForeground(): Boolean = LifecycleCounter.startedCount > 0

    companion object {
        private val INSTANCE = AppLifecycleMonitor()

        @JvmStatic
        fun getInstance(): AppLifecycleMonitor = INSTANCE
    }
}
