package unnamed

import com.vallenix.android.zebraenglish.picbook.activity.BasePlayActivity

/**
 * A posted switch to the next page of a play page: it goes on only while the page it was posted
 * on ([index]) is still the one shown and the activity lives.
 */
class PageSwitchRunnable(
    private val activity: BasePlayActivity,
    private val index: Int,
) : Runnable {
    override fun run() {
        activity.pageSwitching = false
        if (activity.isFinishing || activity.isDestroyed) return
        if (activity.viewPager.currentItem != index) return
        activity.goNext()
    }
}
