package com.vallenix.android.zebraenglish.playground.data

import com.yuantiku.android.common.data.BaseData
import java.util.Calendar

/** The weekend playground of one week, open from [timeConfig]'s start to its end. */
data class PlaygroundInfo(
    val semesterId: Long = 0,
    val weekKey: String? = null,
    val coverImageUrl: String? = null,
    val hdCoverImageUrl: String? = null,
    val isLockedMission: Boolean = false,
    val timeConfig: TimeConfig? = null,
) : BaseData() {

    /**
     * When the playground opens and closes in the week: a day of the week (0 Sunday .. 6
     * Saturday, an index into [weekDays]) and an hour of that day (9.5 is 09:30).
     */
    data class TimeConfig(
        val startDayInWeek: Int = 0,
        val startTime: Double = 0.0,
        val endDayInWeek: Int = 0,
        val endTime: Double = 0.0,
    )

    /** Whether the playground is open now, by the device's clock; without a time config it is not. */
    fun isValidTime(): Boolean {
        val config = timeConfig ?: return false
        val now = Calendar.getInstance()
        val current = (now.get(Calendar.DAY_OF_WEEK) - 1) * 24.0 +
            now.get(Calendar.HOUR_OF_DAY) + now.get(Calendar.MINUTE) / 60.0
        val start = config.startDayInWeek * 24.0 + config.startTime
        val end = config.endDayInWeek * 24.0 + config.endTime
        // A window that runs over the week's end (Saturday to Sunday) wraps around.
        return if (start <= end) current in start..end else current >= start || current <= end
    }

    companion object {
        @JvmField
        val weekDays = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
    }
}
