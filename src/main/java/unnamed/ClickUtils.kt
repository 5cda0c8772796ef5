package unnamed

object ClickUtils {
    /** Whether this tap comes within [intervalMs] of the previous one. */
    @JvmStatic
    fun isFastClick(intervalMs: Long): Boolean = ClickBinder.isFastClick(intervalMs)
}
