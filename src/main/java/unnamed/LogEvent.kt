package unnamed

import com.vallenix.android.zebraenglish.frog.FrogLogger

/** One event of a music business's log: parameters gathered, then sent once under "/event/<path>". */
class LogEvent(private val business: String) {
    private val params = LinkedHashMap<String, Any?>()

    fun addParam(value: Any?, key: String): LogEvent {
        params[key] = value
        return this
    }

    fun log(path: String) {
        FrogLogger.logWithParams("/event/$path", params + ("business" to business))
    }
}
