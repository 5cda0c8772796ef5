/*
 * Lets subclasses observe a lifecycle for its destroy event only, with no behaviour of its own.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 生命周期回调均为空实现，仅 onDestroy() 可供子类重写。
 */
open class LifecycleObserverAdapter : DefaultLifecycleObserver {

    /**
     * Marking these final stops subclasses from reacting to create; the same holds for start,
     * resume, pause and stop below.
     */
    final override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    final override fun onStart(owner: LifecycleOwner) {
    }

    final override fun onResume(owner: LifecycleOwner) {
    }

    final override fun onPause(owner: LifecycleOwner) {
    }

    final override fun onStop(owner: LifecycleOwner) {
    }
}
