package unnamed

import com.vallenix.android.zebraenglish.episode.data.Episode

/** Questions about a mission's reports, and the next-chapter step, that pages ask without a helper. */
interface ReportCheckCallback {
    fun navigateToNextChapter(
        activityZB: ZBActivity,
        missionId: Int,
        episodeId: Int,
        chapterType: Int,
        startTime: Long,
        onResult: (Boolean) -> Unit
    )

    fun showCoverReport(missionId: Int?)

    fun isChapterCompleted(missionId: Int, chapterIndex: Int): Boolean

    fun cancelCoverReport(missionId: Int?)

    fun isLastChapter(episode: Episode?, chapterIndex: Int): Boolean
}
