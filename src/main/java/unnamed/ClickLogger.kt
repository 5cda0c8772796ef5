package unnamed

import com.vallenix.android.zebraenglish.frog.FrogLogger

/** Click events with their event id. */
object ClickLogger {
    @JvmStatic
    fun log(url: String, eventId: Long) = FrogLogger.logTimedFrogEvent(url, eventId)

    /** A click event with its extras. */
    @JvmStatic
    fun logFrogEvent(url: String, vararg params: Pair<String, Any?>) = FrogLogger.log(url, *params)
}
