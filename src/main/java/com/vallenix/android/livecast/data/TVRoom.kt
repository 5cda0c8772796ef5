package com.vallenix.android.livecast.data

import com.yuantiku.android.common.data.BaseData

/** One TV class room of a chain: its id, when it starts, its live state and its growth room. */
open class TVRoom : BaseData() {
    var roomId: Long? = null
    var startTime: Long? = null
    var roomStatus: Int? = null
    /** The growth room page, and its state (1 and 2 are open). */
    var growthRoomUrl: String? = null
    var growthRoomStatus: Int = 0
}
