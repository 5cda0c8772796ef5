/*
 * Hides the capsule container and removes the capsule fragment in a single transaction.
 */
package zcc.report

import com.vallenix.android.zebraenglish.util.ui.gone

/** 收起胶囊容器：隐藏容器并移除胶囊 Fragment。 */
internal class HideCapsuleAction(private val activity: DailyReportWebAppActivity) {
    fun execute() {
        activity.capsuleFragmentContainer?.gone()
        val manager = activity.supportFragmentManager
        val transaction = manager.beginTransaction()
        activity.capsuleWebFragment?.let {
            transaction.remove(it)
        }
        // The commit runs even when no fragment exists, which leaves the transaction empty.
        transaction.commit()
    }
}
