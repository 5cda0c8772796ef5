package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes the live data while [owner] is active, each non-null value through [onChanged]; with
 * [withCurrent] false the value held when observing starts is skipped.
 */
fun <T> LiveData<T>.observe(owner: LifecycleOwner, withCurrent: Boolean, onChanged: (T) -> Unit) {
    var skip = !withCurrent && value != null
    observe(owner, Observer { value ->
        if (skip) {
            skip = false
            return@Observer
        }
        if (value != null) {
            onChanged(value)
        }
    })
}
