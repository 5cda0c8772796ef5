package unnamed

/** Whether this process's launch went straight to a page instead of home. */
object LaunchDirectFlag {
    @JvmStatic
    @Volatile
    var launched: Boolean = false
}
