/*
 * Ties a SingleLoadManager load to a lifecycle owner. Creation increments the manager's reference
 * count. Destruction clears its load listener and releases the load identified by loadId. Each
 * step is logged under the container-load tag.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.cocos.container.BizTag
import com.vallenix.android.cocos.container.SingleLoadManager

class CocosLoadLifecycleObserver(
        val manager: SingleLoadManager,
        val loadId: Int
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        manager.refCount++
        ZLog.tag(BizTag.COCOS_CONTAINER_LOAD)
            .log("checkLoad() lifecycle onCreate() refCount=${manager.refCount}")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        manager.setLoadListener(null)
        manager.releaseLoad(loadId)
        ZLog.tag(BizTag.COCOS_CONTAINER_LOAD).log("checkLoad() lifecycle onDestroy()")
    }
}
