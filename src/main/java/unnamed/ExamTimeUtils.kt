package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Time texts of the unit exam card. */
object ExamTimeUtils {
    /** The exam's start as the card shows it when it is more than five minutes away: "HH:mm开始". */
    @JvmStatic
    fun formatStartTime(startTime: Long): String =
        SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(startTime)) + "开始"
}
