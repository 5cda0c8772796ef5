package unnamed

/** Which region's build of the app this is. */
object AppRegion {
    /**
     * Whether this is the overseas build. This program is the mainland build (its servers and
     * speech scorers are the mainland ones), so it never is.
     */
    @JvmStatic
    fun isOverseas(): Boolean = false
}
