package unnamed

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * A lifecycle observer that starts observing on start() and stops on complete().
 */
interface LifecycleBinding : DefaultLifecycleObserver {
    fun start()
    fun complete()
}
