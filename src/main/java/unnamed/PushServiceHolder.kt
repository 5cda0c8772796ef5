package unnamed

/** The push service, bound once the push SDK is up. */
object PushServiceHolder {

    interface PushService {
        /** Whether this process was started by opening a push notification. */
        val coldBootFromPush: Boolean
    }

    @JvmStatic
    @Volatile
    var pushService: PushService? = null
}
