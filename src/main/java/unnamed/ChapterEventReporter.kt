package unnamed

/** Sends a chapter's finished report to the server. */
interface ChapterEventReporter {
    fun postReport(params: PostReportParams)
}

/** Options of a chapter's event reporter; none are read yet. */
class ChapterEventOptions
