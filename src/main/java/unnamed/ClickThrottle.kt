package unnamed

import android.os.SystemClock

/**
 * Drops a click that comes within the given interval (ms) of the last one that was let through.
 * The callers ask under several names (isFastClick, isThrottled, isTooFrequent, isRecentClickAlt).
 */
object ClickThrottle {
    private var lastClickTime = 0L

    /** True when the last accepted click is less than [interval] ms ago; else notes this click. */
    @JvmStatic
    fun isFastClick(interval: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < interval) {
            return true
        }
        lastClickTime = now
        return false
    }

    @JvmStatic
    fun isThrottled(interval: Long): Boolean = isFastClick(interval)

    @JvmStatic
    fun isTooFrequent(interval: Long): Boolean = isFastClick(interval)

    @JvmStatic
    fun isRecentClickAlt(interval: Long): Boolean = isFastClick(interval)
}
