/*
 * On the owner's start, unregisters itself and then passes the continuation to a resume helper, so
 * later starts never reach it again.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.CancellableContinuation

class ContinuationResumeObserver(
    private val continuation: CancellableContinuation<Unit>
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        ContinuationUtils.resumeIfActive(continuation, Unit)
    }
}
