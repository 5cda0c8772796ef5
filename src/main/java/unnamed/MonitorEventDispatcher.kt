package unnamed

/** Where the web app's monitoring events (page data, load states) go. */
interface MonitorEventDispatcher {
    fun dispatch(event: MonitorEvent)
}

/** A monitoring event of one web app session: what happened, and when. */
data class SessionMonitorEvent(val sessionId: String, val eventData: Any, val time: Long) : MonitorEvent

object MonitorEventFactory {
    @JvmStatic
    fun create(eventData: Any, sessionId: String): MonitorEvent =
        SessionMonitorEvent(sessionId, eventData, System.currentTimeMillis())
}

/** The data the web app reported (its address) when its page was updated. */
data class WebAppDataEvent(val data: String)
