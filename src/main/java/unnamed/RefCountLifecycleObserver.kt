/*
 * Ties a Cocos load manager's reference count to a lifecycle owner: creation adds one to the
 * count, and destruction clears the load callback and releases the given id.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.cocos.container.BizTag
import com.vallenix.android.cocos.container.SingleLoadManager

class RefCountLifecycleObserver(
    private val loader: SingleLoadManager,
    private val releaseId: Int
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Each created owner raises the count by one, for example from 2 to 3, and the new value
        // is logged.
        val updatedRefCount = loader.refCount + 1
        loader.refCount = updatedRefCount
        LogHelper.forTag(BizTag.COCOS_CONTAINER_LOAD)
            .info("checkLoad() lifecycle onCreate() refCount=${updatedRefCount}")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The callback is cleared before release, so release runs with no load callback set.
        loader.setLoadCallback(null)
        loader.release(releaseId)
        LogHelper.forTag(BizTag.COCOS_CONTAINER_LOAD)
            .info("checkLoad() lifecycle onDestroy()")
    }
}
