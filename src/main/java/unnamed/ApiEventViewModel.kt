package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Carries the events of a step page's web app (end, close, user reports...) from the web app's
 * JS APIs to the step page, kept in the step page's store.
 */
class ApiEventViewModel : ViewModel(), EventBus2 {
    private val _eventFlow = MutableSharedFlow<ReadingEvent>(extraBufferCapacity = 32)
    val eventFlow: SharedFlow<ReadingEvent> = _eventFlow.asSharedFlow()

    /** The same as [eventFlow]. */
    val events: SharedFlow<ReadingEvent>
        get() = eventFlow

    /** Events that are not the web app's reading events are dropped. */
    override fun post(event: UiEvent) {
        if (event is ReadingEvent) {
            _eventFlow.tryEmit(event)
        }
    }
}
