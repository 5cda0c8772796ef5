package unnamed

/** Sends a chapter's finished report to the server. */
interface ChapterEventReporter {
    fun postReport(params: PostReportParams)

    /** The same as [postReport]. */
    fun report(params: PostReportParams) = postReport(params)
}

/** Options of a chapter's event reporter; none are read yet. */
class ChapterEventOptions
