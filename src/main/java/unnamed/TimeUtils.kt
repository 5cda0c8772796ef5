package unnamed

object TimeUtils {
    /** [seconds] as whole minutes (key) and the seconds left over (value): 125 is 2 and 5. */
    @JvmStatic
    fun toMinutesAndSeconds(seconds: Long): Map.Entry<Long, Long> =
        java.util.AbstractMap.SimpleImmutableEntry(seconds / 60, seconds % 60)
}
