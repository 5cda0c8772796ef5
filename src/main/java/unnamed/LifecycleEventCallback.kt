/*
 * Runs a stored action when a lifecycle owner emits the chosen event, or on every event when the
 * chosen event is ON_ANY.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleEventCallback(
    val event: Lifecycle.Event,
    val action: () -> Unit,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // this.event is the stored event, not the parameter that shadows it.
        if (this.event == Lifecycle.Event.ON_ANY || this.event == event) {
            action()
        }
    }
}
