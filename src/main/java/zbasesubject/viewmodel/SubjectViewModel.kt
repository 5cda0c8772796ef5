package zbasesubject.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import unnamed.PausableListener
import unnamed.SubjectListener

/**
 * The listeners of one question page. While a dialog covers the page its pausable listeners are
 * paused; they resume when it closes.
 */
class SubjectViewModel(val owner: LifecycleOwner) : ViewModel() {
    @JvmField
    val listeners = ArrayList<SubjectListener>()

    /** dialogVisible true pauses every PausableListener, false resumes them; null is ignored. */
    fun observeReturnDialog(owner: LifecycleOwner, dialogVisible: LiveData<Boolean>) {
        dialogVisible.observe(owner) { visible ->
            visible ?: return@observe
            listeners.filterIsInstance<PausableListener>().forEach {
                if (visible) it.pause() else it.resume()
            }
        }
    }
}
