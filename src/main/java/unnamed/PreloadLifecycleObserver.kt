/*
 * Ties a SingleLoadManager's resources to a lifecycle owner. On create, it records the owner's
 * hash, counts one more reference and cancels any release already scheduled. On destroy, it
 * releases only when the destroyed owner is the one last recorded. On stop, it notifies the load
 * callback, unless release-on-stop is set or the resources are already released.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.vallenix.android.cocos.container.BizTag
import com.vallenix.android.cocos.container.SingleLoadManager

/**
 * 生命周期管理
 * 在页面退出或backgrounded(onStop)将联调资源释放;
 */
internal class PreloadLifecycleObserver(
    private val loadManager: SingleLoadManager,
    private val releaseOnStop: Boolean
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        LogHelper.withLoadKey(LogHelper.logger(BizTag.COCOS_CONTAINER_LOAD), loadManager.loadKey)
            .log("PreloadLifecycleOwner onCreate owner:$owner")
        // Each new owner overwrites the recorded hash. The reference count only goes up in this
        // class.
        loadManager.ownerHash = owner.hashCode()
        loadManager.refCount++
        LogHelper.withLoadKey(LogHelper.logger(BizTag.COCOS_CONTAINER_LOAD), loadManager.loadKey)
            .log("PreloadLifecycleOwner onCreate refCount=${loadManager.refCount}")
        // Cancelling a pending release keeps the loaded resources for an owner that arrives before
        // that release runs.
        if (loadManager.handler.hasMessages(loadManager.messageWhat)) {
            loadManager.cancelPendingRelease()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        LogHelper.withLoadKey(LogHelper.logger(BizTag.COCOS_CONTAINER_LOAD), loadManager.loadKey)
            .log("LifecycleOwner onDestroy owner:$owner")
        // A destroy from an owner other than the one last recorded releases nothing, so the newest
        // owner's own destroy still releases.
        if (loadManager.ownerHash != owner.hashCode()) {
            return
        }
        LogHelper.withLoadKey(LogHelper.logger(BizTag.COCOS_CONTAINER_LOAD), loadManager.loadKey)
            .log("LifecycleOwner onHostClose owner:$owner")
        loadManager.release(1)
    }

    override fun onStop(owner: LifecycleOwner) {
        // The host-stop callback is skipped when the observer was built to release on stop, and
        // after the resources are released.
        if (!releaseOnStop && !loadManager.isReleased()) {
            loadManager.loadCallback?.onHostStop()
        }
    }
}
