package unnamed

/** A question page that reports its show and result itself, not through QuestionFragment. */
interface NoAutoReportFragment
