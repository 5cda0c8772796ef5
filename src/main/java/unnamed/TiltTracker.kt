package unnamed

/**
 * Tilt state of the workbook camera, fed by the gravity sensor: the smoothed angle to flat, whether
 * the device counts as tilted, and when the current threshold crossing began.
 */
class TiltTracker {
    var config = TiltConfig()
    var lastSampleMs: Long? = null
    var angleDeg: Double? = null
    var tilted = false
    var tiltStartMs: Long? = null

    /** Forgets the samples so far; the config stays. */
    fun reset() {
        lastSampleMs = null
        angleDeg = null
        tilted = false
        tiltStartMs = null
    }
}
