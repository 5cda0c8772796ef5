/*
 * Marks the host paused and refreshes it on pause; on resume it only clears the flag, without a
 * refresh.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PauseResumeObserver(
    private val host: AnimatableHost
) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        host.paused = true
        host.refresh()
    }

    override fun onResume(owner: LifecycleOwner) {
        host.paused = false
    }
}
