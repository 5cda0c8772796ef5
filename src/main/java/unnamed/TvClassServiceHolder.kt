package unnamed

/** The TV-class module's service, when that module is present. */
object TvClassServiceHolder {

    interface TvPreDownloadHelper {
        /** Starts over, as after a user change. */
        fun reset()

        /** Stops pre-downloading while home is shown. */
        fun release()
    }

    interface LivecastUtils {
        /** The state a live class card logs for a room: its live state read against its start time. */
        fun formatStatus(roomStatus: Int, startTime: Long): String
    }

    interface TvClassService {
        val tvPreDownloadHelper: TvPreDownloadHelper?

        val livecastUtils: LivecastUtils
    }

    @JvmStatic
    var service: TvClassService? = null

    @JvmStatic
    val tvClassService: TvClassService?
        get() = service
}
