package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Resumes the continuation with [value] unless it was already resumed or cancelled. */
fun <T> CancellableContinuation<T>.resumeWithValue(value: T) {
    if (isActive) {
        resume(value)
    }
}
