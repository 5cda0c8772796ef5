package unnamed

/** The summary of the exam opened last (ids, subject, times), kept for the logs. */
object ExamLogBuffer {
    @JvmField
    val builder = StringBuilder()
}
