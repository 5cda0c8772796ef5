package unnamed

/**
 * When the workbook camera turns its torch on by itself (remote config "workbook.autoLight"): the
 * scene must stay at or below [maxEv100] for [darkDurationMs], counted from [warmupMs] after the
 * camera became active.
 */
data class LightingConfig(
    val enabled: Boolean = true,
    val maxEv100: Double = 3.0,
    val warmupMs: Long = 500L,
    val darkDurationMs: Long = 1000L
)
