package com.vallenix.android.zebraenglish.frog

import com.yuantiku.android.common.frog.data.FrogData
import unnamed.FrogPageReporter

object FrogUtils {

    /** Sends a segment-built event through the app's event log. */
    @JvmStatic
    fun log(data: FrogData) {
        FrogLogger.logWithParams(data.url, data.extras)
    }

    @JvmStatic
    fun logClick(url: String, vararg params: Pair<String, Any?>) = FrogLogger.logClick(url, *params)

    /** "/event/<page>/<action>" for the reporter's page. */
    @JvmStatic
    fun logEvent(reporter: FrogPageReporter, action: String) =
        FrogLogger.logEvent("/event/${reporter.frogPage}/$action")

    /** The 1/0 flag the event extras use for a boolean. */
    @JvmStatic
    fun toFlag(value: Boolean?): Int = if (value == true) 1 else 0
}
