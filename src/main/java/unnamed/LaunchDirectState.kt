package unnamed

/** Whether a direct launch is showing now (cleared once the user reaches home). */
object LaunchDirectState {
    @JvmStatic
    @Volatile
    var active: Boolean = false
}
