/*
 * Resumes a suspended coroutine the first time the lifecycle resumes after a pause. An onResume
 * with no earlier onPause is ignored.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LifecycleResumeObserver(private val lifecycle: Lifecycle, val continuation: CancellableContinuation<Unit>) : DefaultLifecycleObserver {
    private var resumed = false

    override fun onPause(owner: LifecycleOwner) {
        resumed = true
    }

    override fun onResume(owner: LifecycleOwner) {
        // Removes itself first so it fires once. It resumes only if the continuation is still
        // active, which avoids resuming a cancelled one.
        if (resumed) {
            lifecycle.removeObserver(this@LifecycleResumeObserver)
            if (continuation.isActive) {
                continuation.resume(Unit)
            }
        }
    }
}
