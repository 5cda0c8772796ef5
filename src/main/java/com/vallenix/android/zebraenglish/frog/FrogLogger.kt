package com.vallenix.android.zebraenglish.frog

import com.yuanfudao.android.frog.Frog
import com.yuanfudao.android.frog.model.FrogData
import unnamed.FrogPageReporter

/**
 * The app's event log: each call builds one Frog event from an url such as
 * "/click/Page/button" and its extras (values stored as text, a null value as "null").
 */
object FrogLogger {

    @JvmStatic
    fun getInstance(): FrogLogger = this

    /** An episode's event, "/event/<frogPage>/<action>", with the episode and its type. */
    @JvmStatic
    fun logEpisodeEvent(episodeId: Int, episodeType: Int, frogPage: String, action: String) =
        log("/event/$frogPage/$action", "episodeId" to episodeId, "episodeType" to episodeType)

    @JvmStatic
    fun log(url: String, vararg params: Pair<String, Any?>) {
        Frog.log(FrogData(null, null, url, 0L, toExtras(params)))
    }

    /** page and action given apart: logs "/event/page/action". */
    @JvmStatic
    fun log(page: String, action: String) {
        log("/event/$page/$action")
    }

    @JvmStatic
    fun logEvent(url: String, vararg params: Pair<String, Any?>) = log(url, *params)

    @JvmStatic
    fun logClick(url: String, vararg params: Pair<String, Any?>) = log(url, *params)

    @JvmStatic
    fun logClick(page: String, params: Array<Pair<String, Any?>>, action: String) =
        log("/click/$page/$action", *params)

    @JvmStatic
    fun logClick(reporter: FrogPageReporter, action: String) = log("/click/${reporter.frogPage}/$action")

    /** A timed event: the duration travels among the extras ("duration"). */
    @JvmStatic
    fun logTime(url: String, vararg params: Pair<String, Any?>) {
        val data = FrogData(null, null, url, 0L, toExtras(params))
        data.duration = params.firstOrNull { it.first == "duration" }?.second?.toString()?.toLongOrNull() ?: 0L
        Frog.log(data)
    }

    @JvmStatic
    fun logWithParams(url: String, vararg params: Pair<String, Any?>) = log(url, *params)

    @JvmStatic
    fun logWithParams(url: String, params: Map<String, Any?>) {
        Frog.log(FrogData(null, null, url, 0L, params.mapValues { it.value.toString() }))
    }

    /** Stamps the event with the time it is sent, before log() or startEvent(). */
    @JvmStatic
    fun prepare(data: com.yuantiku.android.common.frog.data.FrogData) {
        data.extra("timestamp", System.currentTimeMillis())
    }

    /** An event given by its url ("/category/page/action"), as unnamed.FrogLogUtils logs it. */
    @JvmStatic
    fun logFrogEvent(url: String, vararg params: Pair<String, Any?>) = log(url, *params)

    /** An event with its event id. */
    @JvmStatic
    fun logTimedFrogEvent(url: String, eventId: Long, vararg params: Pair<String, Any?>) {
        Frog.log(FrogData(null, null, url, eventId, toExtras(params)))
    }

    /** The Frog event, then the same line to the client log service. */
    @JvmStatic
    fun logFrogAndSls(url: String, vararg params: Pair<String, Any?>) {
        log(url, *params)
        com.vallenix.android.zebraenglish.log.SlsClog.log(url, *params)
    }

    private fun toExtras(params: Array<out Pair<String, Any?>>): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        for ((k, v) in params) map[k] = v.toString()
        return map
    }
}
