package dormera.report

/** The report of one finished chapter, sent to the server as part of the episode report. */
class ChapterReport(
    var chapterType: Int,
    var chapterId: Long
) {
    var chapterReportId: Long = 0L
    var starCounts: List<Int>? = null
    var chapterIds: List<Long>? = null
    var chapterReportIds: List<Long>? = null
    var subChapterTypes: List<Int>? = null
    var resourceReportIds: List<Long>? = null
    var resourceUniqueKey: String? = null
    var chapterSessionId: String? = null
    /** Milliseconds spent in the chapter, by the server clock. */
    var spentTime: Long = 0L
}
