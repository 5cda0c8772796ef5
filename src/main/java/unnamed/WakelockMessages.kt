package unnamed

import android.util.Log

/** Messages of the wakelock plugin's channel: the request, and an error as the reply list. */
object WakelockMessages {
    /** Whether the screen should stay on. */
    class Request(val enable: Boolean?)

    fun wrapError(exception: Throwable): List<Any?> =
        listOf(exception.javaClass.simpleName, exception.toString(), Log.getStackTraceString(exception))
}
