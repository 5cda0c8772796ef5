/*
 * Builds the key/value parameter array for an event about one chapter of an episode. The stage,
 * subject, week and day come from the episode. The chapter is found by matching chapterType. The
 * finished and first-visit flags are read from the report and status stores. Every value is lazy,
 * so it is computed once on first use, and later store changes do not show up in later calls.
 */
package dormera.webapp.hizack

import com.vallenix.android.zebraenglish.episode.data.Chapter
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.util.EpisodeReportHelper
import com.vallenix.android.zebraenglish.store.ChapterMissionStatusStore
import unnamed.StatusFormatter
import unnamed.orZero

class HiZackCallingFrogHelper(
    val missionId: Int,
    val episode: Episode?,
    val chapterType: Int,
    val sourceType: Int?,
) {
    val stageId by lazy { episode?.stageId }
    /**
     * Falls back to subject 1 when there is no episode or no subject.
     */
    val subject by lazy { episode?.subject ?: 1 }
    val weekId by lazy { episode?.week.orZero() }
    val dayId by lazy { episode?.day.orZero() }
    private val chapterIndex by lazy {
        // Gives -1 when there is no episode or no chapter matches. chapter is then null, and -1 is
        // passed to isChapterCompleted.
        episode?.chapters?.indexOfFirst { chapter -> chapter.type == chapterType } ?: -1
    }
    private val chapter by lazy { episode?.chapters?.getOrNull(chapterIndex) }
    private val isFinished by lazy {
        EpisodeReportHelper.isChapterCompleted(missionId, chapterIndex)
    }
    private val isChapterFirst by lazy {
        ChapterMissionStatusStore.isChapterFirst(missionId, chapterType)
    }

    fun buildFrogParams(): Array<Pair<String, Any?>> {
        // A null or unknown sourceType sends an empty source string.
        val source = when (sourceType) {
            1 -> "chapter"
            2 -> "recall"
            3 -> "finish"
            else -> ""
        }
        // Both flags are sent as 1 or 0 instead of booleans.
        val finishType = if (isFinished) 1 else 0
        val chapterFirst = if (isChapterFirst) 1 else 0
        return arrayOf(
            "stageid" to stageId,
            "subject" to subject,
            "weekidx" to weekId,
            "dayidx" to dayId,
            "missionid" to missionId,
            "chaptertype" to chapterType,
            "displaytype" to StatusFormatter.displayType(chapter),
            "isfinished" to finishType,
            "ischapterfirst" to chapterFirst,
            "source" to source
        )
    }
}
