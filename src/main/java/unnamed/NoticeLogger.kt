package unnamed

import com.vallenix.android.zebraenglish.log.SlsClog

/** The client log of the home notices: each one shown and each one tapped, with its track id and page. */
object NoticeLogger {
    fun logEnter(trackId: String?, webUrl: String?, params: Map<String, Any?>) {
        log("notice/enter", trackId, webUrl, params)
    }

    fun logClick(trackId: String?, webUrl: String?, params: Map<String, Any?>) {
        log("notice/click", trackId, webUrl, params)
    }

    private fun log(event: String, trackId: String?, webUrl: String?, params: Map<String, Any?>) {
        SlsClog.log(event, "trackId" to trackId, "webUrl" to webUrl, *params.toList().toTypedArray())
    }
}
