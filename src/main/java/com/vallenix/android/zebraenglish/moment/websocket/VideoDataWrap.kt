/*
 * Tagged item read by the sender loop. type, 0 by default, picks DATAINFO, which uses dataInfo, or
 * INIT_UPSTREAM, which uses initUpstreamMessage. STOP and FINISH carry no payload.
 */
package com.vallenix.android.zebraenglish.moment.websocket

import com.vallenix.android.zebraenglish.record.websocket.data.InitUpstreamMessage
import com.yuantiku.android.common.data.BaseData
import unnamed.AudioData

class VideoDataWrap : BaseData() {

    var type: Int = 0
    var dataInfo: AudioData? = null
    var initUpstreamMessage: InitUpstreamMessage? = null

    companion object {
        const val VIDEO_DATA_TYPE_DATAINFO = 0
        const val VIDEO_DATA_TYPE_INIT_UPSTREAM = 1
        const val VIDEO_DATA_TYPE_STOP = 2
        const val VIDEO_DATA_TYPE_FINISH = 3
    }
}
