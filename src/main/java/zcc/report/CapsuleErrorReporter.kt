/*
 * Reports a capsule 3D error event with the given cause and the helper's error and base
 * parameters, then switches to the downgraded capsule display.
 */
package zcc.report

import com.vallenix.android.zebraenglish.util.sendCarpEvent
import unnamed.CapsuleCarpHelper

/** 上报 3D 错误原因，然后降级展示胶囊。 */
internal class CapsuleErrorReporter(
    private val activity: DailyReportWebAppActivity,
    private val causeBy: String,
) {
    suspend fun execute() {
        // The request flag is cleared first, so it stays cleared even if the cast below throws.
        activity.capsuleRequested = false
        val helper = activity.capsuleViewModel.capsuleCarpHelper as CapsuleCarpHelper
        sendCarpEvent(
            "${helper.carpKey}/3DError",
            helper.errorParams(),
            "source" to "CapsuleToy",
            "causeBy" to causeBy,
            helper.baseParams(),
        )
        activity.downgradeCapsuleToyShow(causeBy)
    }
}
