package unnamed

import java.util.Date

/** Day checks and day texts of a time in ms, by the device's calendar. */
object DateTimeUtils {
    @JvmStatic
    fun isToday(millis: Long): Boolean = DateUtils.getDateInt(millis) == DateUtils.getDateInt(System.currentTimeMillis())

    /** The day as "M月d日" (3月5日). */
    @JvmStatic
    fun formatDate(millis: Long): String = DateUtils.chineseMonthDayFormat.format(Date(millis))
}
