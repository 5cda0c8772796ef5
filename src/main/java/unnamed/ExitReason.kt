package unnamed

/** A step page asks the chapter page to close: who asks and why. */
data class ExitReason(val source: String, val reason: String)

/** The same request, as the native step page sends it. */
data class CloseRequest(val source: String, val reason: String)
