package newchapter

import androidx.lifecycle.LiveData
import com.vallenix.android.zebraenglish.episode.data.Episode

/**
 * What a chapter page's step pages read of its chapter: the episode it belongs to, where the
 * chapter stands in it, and the flags the step's web app is opened with.
 */
interface ChapterInfoProvider {
    /** The chapter's id, as text. */
    val id: String?

    /** The chapter's episode, once loaded. */
    val episodeLiveData: LiveData<Episode?>

    val progress: ChapterProgress?

    /** The address the web app may ask the user to sign in at ("" for none). */
    val authUrl: String?

    fun isFree(): Boolean

    fun isPreview(): Boolean

    /** The chapter's id, once the episode is loaded. */
    val currentChapterId: Snapshot<Int>

    /** The chapter's episode, once loaded. */
    val currentEpisode: Snapshot<Episode>

    /** The same as [currentEpisode]. */
    val episodeData: Snapshot<Episode>

    /** The lesson's settings the step's web app is opened with. */
    val lessonConfig: LessonConfig

    /** Whether the chapter is opened to look back at it, answers shown. */
    fun isReviewMode(): Boolean

    /** Whether the chapter page fills the screen. */
    fun isFullScreen(): Boolean

    /** Where the chapter page was opened from, as the web app is told. */
    val source: String?

    /** The mission the chapter is played in. */
    val mission: ChapterRepository.PlaybackInfo

    /** The learning session the chapter page belongs to. */
    val sessionId: String?

    /** The chapter's index in its episode. */
    val chapterIndex: Int
}

/** A value read as it stands now. */
class Snapshot<T>(private val read: () -> T?) {
    fun peek(): T? = read()

    fun snapshot(): T? = read()

    fun current(): T? = read()
}

/**
 * The lesson's settings as the step's web app reads them: the chapter's subject, the extra query
 * the web app is opened with (none that any file shows), and whether the chapter is played again.
 */
class LessonConfig(private val subject: Int?, val isReplay: Boolean) {
    fun subjectType(): Int? = subject

    fun webAppExtras(): Map<String, String>? = null
}

/** Where a chapter page's chapter stands: the entrance it was opened from, its index, whether it was finished. */
class ChapterProgress(
    private val entranceId: Int,
    private val episodeIndex: Int,
    val isCompleted: Boolean
) {
    fun entranceId(): Int = entranceId

    fun episodeIndex(): Int = episodeIndex
}
