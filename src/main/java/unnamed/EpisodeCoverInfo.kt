package unnamed

import com.vallenix.android.zebraenglish.lesson.data.LexileInfo

/**
 * What the episode cover's header shows: the mission's title, its time, the cover image (with the
 * drawable shown until it loads), whether the title is a long one, and the difficulty labels.
 */
data class EpisodeCoverInfo(
    val title: String? = null,
    val timeText: String? = null,
    val coverUrl: String? = null,
    val coverPlaceholder: Int = 0,
    val isLongTitle: Boolean = false,
    val lexileInfo: LexileInfo? = null,
    val clozeDifficultyInfo: LexileInfo? = null,
)
