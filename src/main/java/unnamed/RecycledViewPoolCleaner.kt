/*
 * Lifecycle observer that runs on ON_DESTROY. If the weakly held context is reported destroyed, it
 * clears the RecyclerView pool and removes itself from the parent's cleaners.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class RecycledViewPoolCleaner(
    context: Context,
    @JvmField val viewPool: RecyclerView.RecycledViewPool,
    @JvmField val outer: RecycledViewPoolParent,
) : LifecycleObserver {

    @JvmField
    val contextRef: WeakReference<Context> = WeakReference(context)

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onContextDestroyed() {
        val recycledViewPoolParent = outer
        if (CountryRegionCodec.isContextDestroyed(contextRef.get())) {
            viewPool.clear() // 清空缓存
            recycledViewPoolParent.cleaners.remove(this)
        }
    }
}
