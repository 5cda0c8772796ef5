package com.vallenix.android.zebraenglish.zebramonitor.pageloadspeed

/**
 * One page load being timed: the page's name, when loading started (SystemClock.elapsedRealtime)
 * and, once the page is idle, the total time it took (PageLoadIdleHandler).
 */
data class PageLoadSpeedBean(
    val pageName: String?,
    val startLoadTime: Long,
) {
    var pageLoadTotalTime: Long = 0L
}
