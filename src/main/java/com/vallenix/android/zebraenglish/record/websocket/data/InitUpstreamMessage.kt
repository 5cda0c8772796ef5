/*
 * Upstream initialisation message of type 1, carrying the reference text, pronunciation hints and
 * extra parameters.
 */
package com.vallenix.android.zebraenglish.record.websocket.data

class InitUpstreamMessage : BaseUpstreamMessage() {
    var text: String? = null
    var wordPronunciation: String? = null
    var pronunciation = ""
    var params: Map<String, String>? = null

    init {
        type = 1
    }
}
