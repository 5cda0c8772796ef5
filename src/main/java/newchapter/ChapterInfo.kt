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

    /** Whether the step's web app starts playing by itself. */
    val autoPlay: Boolean = true

    /** The pages of the chapter: set once the chapter is loaded (its step groups' count). */
    var pages: Int = 0

    fun pageCount(): Int = pages
}

/**
 * The chapter a chapter page shows: its [chapterConfig], the learning session it belongs to, and,
 * once loaded, the episode and the chapter at the config's index.
 */
class ChapterInfo(
    val chapterConfig: ChapterConfig,
    override val sessionId: String?
) : unnamed.ChapterInfoProvider, ChapterInfoProvider {
    override val surId: String?
        get() = sessionId

    private val episodeLive = MutableLiveData<Episode?>(null)
    override val episodeLiveData: LiveData<Episode?>
        get() = episodeLive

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

    override val currentChapterId: Snapshot<Int> = Snapshot { chapter?.id }

    override val currentEpisode: Snapshot<Episode> = Snapshot { episode }

    override val episodeData: Snapshot<Episode>
        get() = currentEpisode

    override val mission: ChapterRepository.PlaybackInfo
        get() = ChapterRepository(this).playbackInfo

    override val chapterIndex: Int
        get() = chapterConfig.index

    /** The same as [currentEpisode], as the native step's web-app task reads it. */
    val episodeProvider = EpisodeProvider()

    inner class EpisodeProvider {
        fun currentEpisode(): Episode? = episode
    }

    override val lessonConfig: LessonConfig
        get() = LessonConfig(chapterConfig.subject, progress.isCompleted)

    /** No file shows a review mode for a chapter page: it is off. */
    override fun isReviewMode(): Boolean = false

    /** The chapter page fills the screen. */
    override fun isFullScreen(): Boolean = true

    /** The entrance the page was opened from. */
    override val source: String?
        get() = chapterConfig.entranceId.toString()

    /** The key of the chapter's web app in the pool: its chapter's id ("" before it is loaded). */
    val chapterKey: String
        get() = chapter?.id?.toString() ?: ""

    /** The same as [chapterKey]. */
    val poolKey: String
        get() = chapterKey

    /** The chapter's id (0 before it is loaded). */
    val chapterId: Int
        get() = chapter?.id ?: 0

    /** The same as [chapterConfig], with what the step's web app reads of the chapter. */
    val config: ChapterConfig
        get() = chapterConfig

    /** The chapter's steps take the user's answers (its web app is interactive). */
    fun isInteractive(): Boolean = true

    /** Answers are kept only for a chapter not yet finished. */
    fun isReadOnly(): Boolean = progress.isCompleted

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
        chapterConfig.pages = (chapter as? dormera.eng.StepGroupChapter)?.stepGroups?.size ?: 0
        episodeLive.postValue(episode)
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
