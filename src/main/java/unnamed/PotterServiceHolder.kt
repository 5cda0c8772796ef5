package unnamed

/**
 * The launcher device service ("potter"), bound only when the app runs as a device launcher.
 */
object PotterServiceHolder {

    interface LauncherService {
        val token: String?
    }

    interface PotterServiceBinder {
        val potterStorage: Any?
        val launcherService: LauncherService?
        fun isLauncherConnected(): Boolean
    }

    @JvmStatic
    @Volatile
    var potterServiceBinder: PotterServiceBinder? = null

    /** The launcher's service; null unless the app runs as a device launcher. */
    @JvmField
    @Volatile
    var service: com.vallenix.android.zebraenglish.potter.PotterService? = null

    val potterService: com.vallenix.android.zebraenglish.potter.PotterService?
        get() = service
}
