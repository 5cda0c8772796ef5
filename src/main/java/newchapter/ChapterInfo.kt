package newchapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallenix.android.zebraenglish.episode.data.Chapter
import com.vallenix.android.zebraenglish.episode.data.ChapterStatus
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.zebra.biz.base.subject.BaseSubjectServiceApi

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

    /** Where the page was opened from (1: the mission's episode cover). */
    var entranceId: Int = 1
}

/**
 * The chapter a chapter page shows: its [chapterConfig], the learning session it belongs to, and,
 * once loaded, the episode and the chapter at the config's index.
 */
class ChapterInfo(
    val chapterConfig: ChapterConfig,
    val sessionId: String?
) : unnamed.ChapterInfoProvider, ChapterInfoProvider {
    override val surId: String?
        get() = sessionId

    private val episodeData = MutableLiveData<Episode?>(null)
    override val episodeLiveData: LiveData<Episode?>
        get() = episodeData

    override val id: String?
        get() = chapter?.id?.toString()

    /**
     * The chapter's progress: its entrance and index, and whether the mission's report brief
     * marks it finished.
     */
    override val progress: ChapterProgress
        get() {
            val status = BaseSubjectServiceApi.episodeStore.getReportBrief(chapterConfig.missionId)
                ?.chapterStatusInfos?.getOrNull(chapterConfig.index)?.chapterStatus
            return ChapterProgress(chapterConfig.entranceId, chapterConfig.index, status == ChapterStatus.FINISH)
        }

    /** No file shows where a chapter's sign-in address comes from: none. */
    override val authUrl: String?
        get() = null

    /** No file shows where the server marks a free or preview chapter: neither. */
    override fun isFree(): Boolean = false

    override fun isPreview(): Boolean = false

    /** The chapter's place as the step pages read it (course type, chapter type, mission, episode). */
    val chapterData: ChapterData = ChapterData(this)

    /** The same as [chapterData]. */
    val info: ChapterData
        get() = chapterData

    var episode: Episode? = null
        private set
    var chapter: Chapter? = null
        private set

    /** Takes the loaded episode; the chapter is the one at the config's index (null if it has none). */
    fun bind(episode: Episode) {
        this.episode = episode
        chapter = episode.chapters.getOrNull(chapterConfig.index)
        chapterConfig.chapterType = chapter?.type ?: 0
        episodeData.postValue(episode)
    }
}

/** A chapter page's chapter as the step pages read it: the episode's type is the course's. */
class ChapterData(private val chapterInfo: ChapterInfo) {
    val courseType: Int
        get() = chapterInfo.episode?.type ?: 0
    val chapterType: Int
        get() = chapterInfo.chapter?.type ?: 0
    val missionId: Int
        get() = chapterInfo.chapterConfig.missionId
    val episodeId: Int
        get() = chapterInfo.chapterConfig.episodeId

    fun chapter(): Chapter? = chapterInfo.chapter

    fun typeId(): Int = courseType

    fun subTypeId(): Int = chapterType
}
