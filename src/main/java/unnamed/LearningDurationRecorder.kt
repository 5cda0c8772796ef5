package unnamed

import android.app.Activity
import android.os.SystemClock

/** How long the app has been in front in this process: the child's learning time. */
object LearningDurationRecorder {
    private var startedAt = 0L
    private var recorded = 0L

    /** The time in front so far, in milliseconds, the current stay included. */
    @JvmStatic
    val durationMillis: Long
        get() = synchronized(this) {
            recorded + if (startedAt > 0) SystemClock.elapsedRealtime() - startedAt else 0L
        }

    /** Starts counting when the app comes to the front and adds the stay when it goes to the back. */
    class RecordCallbacks : BaseActivityLifecycleCallbacks() {
        override fun onGlobalStart(currentActivity: Activity) {
            synchronized(LearningDurationRecorder) { startedAt = SystemClock.elapsedRealtime() }
        }

        override fun onGlobalStop(currentActivity: Activity) {
            synchronized(LearningDurationRecorder) {
                if (startedAt > 0) recorded += SystemClock.elapsedRealtime() - startedAt
                startedAt = 0L
            }
        }
    }
}
