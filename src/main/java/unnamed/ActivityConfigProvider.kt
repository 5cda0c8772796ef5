package unnamed

/** A top page of the HD home (the expand and lesson sale pages) that closes the app on back. */
interface ActivityConfigProvider {
    fun exitActivity()
}
