package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resuming a continuation from callbacks that may fire more than once or after cancelling. */
object ContinuationUtils {
    /** Resumes once; a second resume is ignored. */
    @JvmStatic
    fun <T> resumeSafely(continuation: Continuation<T>, value: T) {
        try {
            continuation.resume(value)
        } catch (alreadyResumed: IllegalStateException) {
        }
    }

    /** Resumes only while the coroutine still waits (not cancelled, not resumed). */
    @JvmStatic
    fun <T> resumeIfActive(continuation: CancellableContinuation<T>, value: T) {
        if (continuation.isActive) {
            continuation.resume(value)
        }
    }
}

/** The extension form of [ContinuationUtils.resumeSafely]: resumes once, a second resume is ignored. */
fun <T> Continuation<T>.resumeSafely(value: T) = ContinuationUtils.resumeSafely(this, value)
