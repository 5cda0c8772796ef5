package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

object LiveDataObservers {
    /** Observes liveData for owner until it holds expected, then stops observing and runs onMatch once. */
    @JvmStatic
    fun <T> observeUntilMatches(liveData: LiveData<T>, owner: LifecycleOwner, expected: T, onMatch: () -> Unit) {
        liveData.observe(owner, object : Observer<T> {
            override fun onChanged(value: T) {
                if (value != expected) return
                liveData.removeObserver(this)
                onMatch()
            }
        })
    }
}
