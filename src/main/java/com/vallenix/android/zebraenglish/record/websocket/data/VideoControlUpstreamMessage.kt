/*
 * Upstream audio packet of type 2 for video control.
 */
package com.vallenix.android.zebraenglish.record.websocket.data

import android.util.Base64
import unnamed.MapHelper

class VideoControlUpstreamMessage : BaseUpstreamMessage() {
    var packet: String? = null
    var packetIndex = 0
    var params: Map<String, String>? = null

    init {
        type = 2
    }

    /**
     * Base64-encodes the first len bytes and replaces params with a single videoProgress entry, so
     * any earlier params are dropped.
     */
    fun setPacketData(data: ByteArray, len: Int, videoProgress: Long) {
        packet = Base64.encodeToString(data, 0 , len, Base64.DEFAULT)
        params = MapHelper.singleEntry("videoProgress", videoProgress.toString())
    }
}
