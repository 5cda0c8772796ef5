package unnamed

/** A step page asks the chapter page to close: who asks, why, and the exit's code. */
data class ExitMessage(val source: String, val reason: String, val code: Int)
