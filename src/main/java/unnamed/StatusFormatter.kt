package unnamed

import com.vallenix.android.zebraenglish.episode.data.Chapter

/** Values of a chapter as the logs write them. */
object StatusFormatter {
    /** The chapter's display type (how its pages are shown). */
    @JvmStatic
    fun getDisplayType(chapter: Chapter): Int = chapter.displayType

    @JvmStatic
    fun displayType(chapter: Chapter?): Int? = chapter?.displayType
}
