package com.vallenix.android.zebraenglish.util

/**
 * The time of the chapter being played (server clock, ms): when it started, how long it was
 * paused in all, and when the pause going on now began (0 without one).
 */
object ChapterTimeUtil {
    @JvmStatic
    var startTime: Long = 0L

    @JvmStatic
    var pausedDuration: Long = 0L

    @JvmStatic
    var pauseStartTime: Long = 0L
}
