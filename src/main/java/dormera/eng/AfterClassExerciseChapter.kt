package dormera.eng

import com.vallenix.android.zebraenglish.episode.data.Chapter

/**
 * An after-class chapter (type 35, and the Zebra call of type 48 through [HiZackChapter]): a web
 * app the episode opens after the lesson, and its report page.
 */
open class AfterClassExerciseChapter : Chapter() {
    /** The line under the chapter's name in the chapter list. */
    var subChapterName: String? = null
    var afterClassMainWebAppUrl: String? = null
    var afterClassReportWebAppUrl: String? = null
}
