/*
 * Links cocos lifecycle callbacks to the chapter cover screen: onLoaded finishes the activity, and
 * the observer is alive until the delegate's activity is destroyed.
 */
package unnamed

import com.vallenix.android.zebraenglish.ChapterCoverActivity
import kotlin.jvm.internal.Ref
import org.cocos2dx.cpp.util.CocosLifecycleObserver

class ChapterCoverLifecycleObserver(
    private val done: Ref.BooleanRef,
    private val callback: () -> Unit,
    private val activity: ChapterCoverActivity
) : CocosLifecycleObserver {
    override fun onCleaning() {
    }

    override fun onReady() {
        // The shared BooleanRef lets the callback run at most once, even over repeated onReady
        // calls or other holders of the ref.
        if (!done.element) {
            done.element = true
            callback()
        }
    }

    override fun onInit() {
    }

    override fun onLoading() {
    }

    override fun onLoaded() {
        activity.finish()
    }

    override fun isAlive(): Boolean {
        return !activity.contextDelegate.activity.isDestroyed
    }
}
