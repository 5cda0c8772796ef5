package com.vallenix.android.zebraenglish.lesson.data

import com.yuantiku.android.common.data.BaseData
import java.util.Calendar

/**
 * The night rest reminder: between [startTime] and [endTime] ("HH:mm", the slot may pass midnight)
 * the app tips the child to rest, at most once every [interval] hours.
 */
data class NightRestReminderTime(
    val startTime: String? = null,
    val endTime: String? = null,
    val interval: Long = 0,
    /** What the rest tip says. */
    val title: String? = null,
    val message: String? = null,
) : BaseData() {

    fun inTimeSlot(now: Calendar): Boolean {
        val start = minutesOf(startTime) ?: return false
        val end = minutesOf(endTime) ?: return false
        val current = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
        return if (start <= end) current in start until end else current >= start || current < end
    }

    private fun minutesOf(time: String?): Int? {
        val parts = time?.split(":") ?: return null
        if (parts.size != 2) return null
        val hours = parts[0].trim().toIntOrNull() ?: return null
        val minutes = parts[1].trim().toIntOrNull() ?: return null
        return hours * 60 + minutes
    }
}
