/*
 * Logs the chapter leave dialog's three events through one private helper, each with the mission,
 * chapter type, subject and the chapter's common parameters.
 */
package unnamed

import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.utils.ChapterFrogHelper

/** The events of a chapter page's leave dialog: shown, left, stayed. */
object StatsHelper {
    @JvmStatic
    fun logLeaveDialogShow(missionId: Int, chapterType: Int, subject: Int?) =
        log("/event/ChapterLeaveDialog/show", missionId, chapterType, subject)

    @JvmStatic
    fun logLeaveConfirm(missionId: Int, chapterType: Int, subject: Int?) =
        log("/click/ChapterLeaveDialog/leave", missionId, chapterType, subject)

    @JvmStatic
    fun logLeaveCancel(missionId: Int, chapterType: Int, subject: Int?) =
        log("/click/ChapterLeaveDialog/stay", missionId, chapterType, subject)

    /**
     * The subject may be null and is passed on as is; the common parameters are read anew on each
     * call.
     */
    private fun log(url: String, missionId: Int, chapterType: Int, subject: Int?) {
        FrogLogger.logEvent(
            url,
            "missionid" to missionId,
            "chaptertype" to chapterType,
            "subject" to subject,
            ChapterFrogHelper.commonParam(),
        )
    }
}
