package unnamed

import com.vallenix.android.zebraenglish.log.SlsClog

/**
 * The client log of operated cards (the home's purchase cards): each one shown and each one
 * tapped, with the card's track id, its link and the caller's params.
 */
object TrackReporter {
    fun reportExposure(trackId: String?, link: String?, params: Map<String, Any?>) {
        report("track/exposure", trackId, link, params)
    }

    fun reportClick(trackId: String?, link: String?, params: Map<String, Any?>) {
        report("track/click", trackId, link, params)
    }

    private fun report(event: String, trackId: String?, link: String?, params: Map<String, Any?>) {
        SlsClog.log(event, "trackId" to trackId, "link" to link, *params.toList().toTypedArray())
    }
}
