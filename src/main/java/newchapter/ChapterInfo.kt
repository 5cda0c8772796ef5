package newchapter

import com.vallenix.android.zebraenglish.episode.data.Chapter
import com.vallenix.android.zebraenglish.episode.data.Episode
import unnamed.ChapterInfoProvider

/**
 * Where a chapter page's chapter sits: its mission, episode, index in the episode and subject, as
 * the page's route names them. [chapterType] is known once the episode is loaded.
 */
class ChapterConfig(
    val missionId: Int,
    val episodeId: Int,
    val index: Int,
    val subject: Int
) {
    var chapterType: Int = 0
}

/**
 * The chapter a chapter page shows: its [chapterConfig], the learning session it belongs to, and,
 * once loaded, the episode and the chapter at the config's index.
 */
class ChapterInfo(
    val chapterConfig: ChapterConfig,
    val sessionId: String?
) : ChapterInfoProvider {
    override val surId: String?
        get() = sessionId

    var episode: Episode? = null
        private set
    var chapter: Chapter? = null
        private set

    /** Takes the loaded episode; the chapter is the one at the config's index (null if it has none). */
    fun bind(episode: Episode) {
        this.episode = episode
        chapter = episode.chapters.getOrNull(chapterConfig.index)
        chapterConfig.chapterType = chapter?.type ?: 0
    }
}
