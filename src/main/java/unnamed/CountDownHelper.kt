package unnamed

/** Countdown text of the live and exam cards. */
object CountDownHelper {
    /**
     * The time left as minutes and seconds, "mm:ss" (150000 ms gives "02:30"); minutes are not
     * capped and a negative time shows as "00:00".
     */
    @JvmStatic
    fun getMMSSTime(millis: Long): String {
        val totalSeconds = maxOf(millis, 0L) / 1000
        return String.format("%02d:%02d", totalSeconds / 60, totalSeconds % 60)
    }
}
