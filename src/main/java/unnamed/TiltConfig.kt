package unnamed

/**
 * Thresholds of the workbook camera's tilt guidance: the device counts as tilted once the angle to
 * flat stays above [enterDegrees] for [enterDurationMs], and as level again once it stays below
 * [exitDegrees] for [exitDurationMs]; [enabled] switches the guidance (remote config
 * "workbook.cameraTilt").
 */
data class TiltConfig(
    val enterDegrees: Double = 20.0,
    val exitDegrees: Double = 15.0,
    val enterDurationMs: Long = 500L,
    val exitDurationMs: Long = 300L,
    val enabled: Boolean = true
)
