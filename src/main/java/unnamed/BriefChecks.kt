package unnamed

import com.vallenix.android.zebraenglish.episode.data.ChapterStatus
import com.vallenix.android.zebraenglish.episode.data.EpisodeReportBrief

/**
 * Whether the brief marks every chapter of [chapterTypes] finished; a type the brief does not
 * list is not finished, and no types at all are not a finished episode.
 */
fun areChaptersFinished(brief: EpisodeReportBrief?, chapterTypes: List<Int>): Boolean {
    if (brief == null || chapterTypes.isEmpty()) return false
    val statuses = brief.chapterStatusInfos.orEmpty().associateBy { it.chapterType }
    return chapterTypes.all { statuses[it]?.chapterStatus == ChapterStatus.FINISH }
}
