package unnamed

import android.util.Log

/** The third slot of a Pigeon error reply: "Cause: <cause>, Stacktrace: <stack trace>". */
object ErrorTextBuilder {
    @JvmStatic
    fun build(error: Throwable, text: StringBuilder, separator: String, traced: Throwable): String {
        text.append(error.cause)
        text.append(separator)
        text.append(Log.getStackTraceString(traced))
        return text.toString()
    }
}
