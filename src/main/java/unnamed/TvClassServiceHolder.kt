package unnamed

/** The TV-class module's service, when that module is present. */
object TvClassServiceHolder {

    interface TvPreDownloadHelper {
        /** Starts over, as after a user change. */
        fun reset()

        /** Stops pre-downloading while home is shown. */
        fun release()
    }

    interface TvClassService {
        val tvPreDownloadHelper: TvPreDownloadHelper?
    }

    @JvmStatic
    var service: TvClassService? = null

    @JvmStatic
    val tvClassService: TvClassService?
        get() = service
}
