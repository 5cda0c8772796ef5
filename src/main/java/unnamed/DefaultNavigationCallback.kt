package unnamed

import android.util.Log
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback

/** Logs where a page navigation went: found, lost (no such route), arrived or interrupted. */
class DefaultNavigationCallback : NavigationCallback {
    override fun onFound(postcard: Postcard?) {
        Log.d("Router", "found ${postcard?.path}")
    }

    override fun onLost(postcard: Postcard?) {
        Log.w("Router", "no route for ${postcard?.path}")
    }

    override fun onArrival(postcard: Postcard?) {
        Log.d("Router", "arrived ${postcard?.path}")
    }

    override fun onInterrupt(postcard: Postcard?) {
        Log.w("Router", "interrupted ${postcard?.path}")
    }
}
