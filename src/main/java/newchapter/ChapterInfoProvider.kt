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
