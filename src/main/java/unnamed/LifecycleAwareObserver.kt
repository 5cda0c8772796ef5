/*
 * Forwards LiveData values to an observer only while the owner is started. Values that arrive at
 * other times are queued and replayed in order on the next start. It observes the LiveData forever
 * from construction, and on destroy it removes both subscriptions and drops anything still queued.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

internal class LifecycleAwareObserver<T>(
    private val liveData: LiveData<T>,
    private val owner: LifecycleOwner,
    private val observer: Observer<in T>,
) : DefaultLifecycleObserver, Observer<T> {

    private val pendingValues: MutableList<T> = mutableListOf()

    init {
        owner.lifecycle.addObserver(this)
        liveData.observeForever(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        // Ignores start events from any other lifecycle.
        if (owner != this.owner) {
            return
        }
        pendingValues.forEach { observer.onChanged(it) }
        pendingValues.clear()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        liveData.removeObserver(this)
        owner.lifecycle.removeObserver(this)
        pendingValues.clear()
    }

    override fun onChanged(value: T) {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            observer.onChanged(value)
        } else {
            pendingValues.add(value)
        }
    }
}
