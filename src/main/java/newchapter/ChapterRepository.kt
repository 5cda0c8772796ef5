package newchapter

/** A chapter page's chapter as its video pages read it: the mission it is played in and its type. */
class ChapterRepository(private val chapterInfo: ChapterInfo) {

    val playbackInfo = PlaybackInfo()

    inner class PlaybackInfo {
        val missionId: Int
            get() = chapterInfo.chapterConfig.missionId

        val subjectId: Int?
            get() = chapterInfo.chapterConfig.subject.takeIf { it >= 0 }

        /** The chapter's type, once the chapter is loaded (null before). */
        fun getChapterType(): Int? = chapterInfo.chapter?.type
    }
}
