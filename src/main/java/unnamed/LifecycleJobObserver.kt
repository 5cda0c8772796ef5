/*
 * Ties a coroutine Job to a Lifecycle. start registers this observer, ON_DESTROY cancels the job,
 * and complete unregisters the observer.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

/**
 * cancel job with lifecycle [androidx.lifecycle.Lifecycle.Event.ON_DESTROY]
 * */
class LifecycleJobObserver(
    val lifecycle: Lifecycle,
    val job: Job
) : LifecycleBinding {

    override fun onDestroy(owner: LifecycleOwner) {
        job.cancel()
    }

    override fun complete() {
        lifecycle.removeObserver(this)
    }

    override fun start() {
        lifecycle.addObserver(this)
    }
}
