package com.vallenix.android.livecast.data

import com.yuantiku.android.common.data.BaseData

/** A live class room, as the server sends it. */
open class Room : BaseData() {
    var id: Int = 0
    var quizId: Int = 0
    var groupId: Int = 0
    /** Whether the room is in the multi-round grey release, which groups its students. */
    var greyMultiRoundsRoom: Boolean = false
    /** The growth room page, and its state (1 and 2 are open). */
    var growthRoomUrl: String? = null
    var growthRoomStatus: Int = 0
}
