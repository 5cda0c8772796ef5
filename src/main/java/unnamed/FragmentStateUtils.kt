package unnamed

import androidx.fragment.app.Fragment

object FragmentStateUtils {
    /** True when the fragment cannot touch its screen: not added, detached, or its activity is gone or finishing. */
    @JvmStatic
    fun isUnavailable(fragment: Fragment): Boolean {
        val activity = fragment.activity
        return !fragment.isAdded || fragment.isDetached || activity == null || activity.isFinishing
    }
}
