package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Observes [liveData] while [owner] lives until it holds [value]; then stops observing and runs
 * [block] once.
 */
fun <T> observeUntil(liveData: LiveData<T>, owner: LifecycleOwner, value: T, block: () -> Unit) {
    liveData.observe(owner, object : Observer<T> {
        override fun onChanged(t: T) {
            if (t == value) {
                liveData.removeObserver(this)
                block()
            }
        }
    })
}

/** The same as [Continuation.resumeSafely], with the continuation as argument. */
fun <T> resumeSafely(continuation: Continuation<T>, value: T) = ContinuationUtils.resumeSafely(continuation, value)

/** A task's event stream: events are kept (up to 16) until the page's collector takes them. */
fun <T> createFlow(): MutableSharedFlow<T> = MutableSharedFlow(extraBufferCapacity = 16)
