package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel

/** The same as [LiveDataObservers.observeUntilMatches], as a top-level function. */
fun <T> observeUntil(liveData: LiveData<T>, owner: LifecycleOwner, value: T, block: () -> Unit) =
    LiveDataObservers.observeUntilMatches(liveData, owner, value, block)

/** The same as [Continuation.resumeSafely], with the continuation as argument. */
fun <T> resumeSafely(continuation: Continuation<T>, value: T) = ContinuationUtils.resumeSafely(continuation, value)

/** A task's event stream: events are kept (up to 16) until the page's collector takes them. */
fun <T> createFlow(): Channel<T> = Channel(16)
