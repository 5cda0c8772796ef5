/*
 * Translates an activity's lifecycle into page events on a weakly held notifier. It compares the
 * activity with the top activity to tell foreground and background apart from moving to another
 * page. Each event is skipped once the notifier has been collected.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.zebra.live.conan.sale.webapp.interfaces.LiveCommerceWebAppPageLifecycleNotifier
import com.zebra.android.common.base.YtkActivity
import java.lang.ref.WeakReference

class NotifierLifecycleObserver(private val activity: ComponentActivity,
                                private val reference: WeakReference<LiveCommerceWebAppPageLifecycleNotifier>
) : DefaultLifecycleObserver {

    /**
     * The first onStart only clears this flag, so foreground and back events fire only on later
     * starts.
     */
    private var firstStart = true
    override fun onStart(owner: LifecycleOwner) {
        if (firstStart) {
            firstStart = false
            return
        }
        val currentActivity = ActivityManager2.getInstance().getTopActivity()
        if (currentActivity == activity) {
            reference.get()?.onPageForeground()
        } else {
            reference.get()?.onPageBack()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        if (ActivityManager2.getInstance().getTopActivity() == activity) {
            reference.get()?.onPageBackground()
        } else if (!activity.isFinishing && !activity.isDestroyed) {
            reference.get()?.onPageGoToOtherPage()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        reference.get()?.onPageExit()
    }
}
