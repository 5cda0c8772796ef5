/*
 * Broadcasts Boolean events with no replay, so late collectors miss earlier ones; sixteen wait in
 * the buffer and the oldest is dropped on overflow.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object SharedEventHub {
    val mutableEvents = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val events = mutableEvents.asSharedFlow()

}
