package unnamed

/**
 * Light measurement of one capture session: since when guidance is active, since when the scene is
 * dark, the last exposure sample's time, whether the user switched the torch by hand, and whether
 * the torch was already turned on automatically.
 */
open class LightingState {
    var activeSinceMs: Long? = null
    var darkSinceMs: Long? = null
    var lastSampleMs: Long? = null
    var manual = false
    var attempted = false
}
