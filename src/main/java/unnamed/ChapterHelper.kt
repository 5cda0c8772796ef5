package unnamed

import com.vallenix.android.zebraenglish.episode.data.Chapter

/** Chapter lookups of the quiz pages. */
object ChapterHelper {
    /** The chapter's server id. */
    @JvmStatic
    fun getChapterId(chapter: Chapter): Int = chapter.id
}
