/*
 * Upstream audio packet of type 2; setPacketData Base64-encodes the first len bytes of a buffer
 * into packet.
 */
package com.vallenix.android.zebraenglish.record.websocket.data

import android.util.Base64

class DataUpstreamMessage : BaseUpstreamMessage() {
    var packet: String? = null
    var packetIndex = 0
    var params: Map<String, String>? = null

    init {
        type = 2
    }

    fun setPacketData(data: ByteArray, len: Int) {
        packet = Base64.encodeToString(data, 0 , len, Base64.DEFAULT)
    }
}
