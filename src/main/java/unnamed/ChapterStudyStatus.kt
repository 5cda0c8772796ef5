package unnamed

import com.vallenix.android.zebraenglish.episode.data.Chapter

/**
 * How the chapter is studied: its display type (46 is the reading kind whose report goes back to
 * the chapter cover, as the classic-reading route's displayType 46 tells).
 */
val Chapter.studyStatus: Int
    get() = displayType
