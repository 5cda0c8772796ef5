package unnamed

object Smoothing {
    /**
     * Exponential smoothing: [origin] moved by [factor] of the way from [current] to [target]
     * (callers pass the last smoothed value as both current and origin).
     */
    @JvmStatic
    fun smooth(target: Double, current: Double, factor: Double, origin: Double): Double =
        origin + (target - current) * factor
}
