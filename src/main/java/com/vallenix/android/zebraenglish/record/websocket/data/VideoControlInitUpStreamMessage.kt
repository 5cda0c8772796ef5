/*
 * Initialisation message of type 1 for video control, holding parameters and a fixed private text
 * value.
 */
package com.vallenix.android.zebraenglish.record.websocket.data

data class VideoControlInitUpStreamMessage(
    var params: Map<String, String>? = null
) : BaseUpstreamMessage() {
    private var text: String = "xxx"

    init {
        type = 1
    }
}
