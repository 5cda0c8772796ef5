/*
 * Logs create and destroy of the owning lifecycle through the SpineWebViewManager logger. On
 * destroy it releases the manager only when autoRelease was set at construction. The release call
 * takes no view argument, so it acts on the manager as a whole.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import zcc.spinewebview.SpineWebViewManager

class SpineWebViewLifecycleObserver(val autoRelease: Boolean) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        SpineWebViewManager.getLogger().log("checkLoad() lifecycle onCreate()")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        SpineWebViewManager.getLogger().log("checkLoad() lifecycle onDestroy()")
        if (autoRelease) {
            SpineWebViewManager.getLogger().log("checkLoad() lifecycle onDestroy() autoRelease")
            SpineWebViewManager.release()
        }
    }
}
