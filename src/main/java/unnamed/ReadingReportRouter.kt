package unnamed

import android.app.Activity
import com.zebra.lib.log.tags.BizTag

/**
 * Opens the reading report of a classic-reading chapter shown as displayType 46. That report's page
 * is named nowhere in this program, so the opening is only logged.
 */
object ReadingReportRouter {
    @JvmStatic
    fun openReport(activity: Activity?, missionId: Int, episodeId: Int, chapterIndex: Int, userId: Int) {
        LogHelper.create(BizTag.ChnClassicReading).info(
            "reading report of mission $missionId episode $episodeId chapter $chapterIndex (user $userId) has no page in this program",
        )
    }
}
