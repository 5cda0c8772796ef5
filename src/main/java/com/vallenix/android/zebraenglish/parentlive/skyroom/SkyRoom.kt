package com.vallenix.android.zebraenglish.parentlive.skyroom

import com.vallenix.android.zebraenglish.lesson.data.Mission
import com.yuantiku.android.common.data.BaseData

/** A 1vN (or 1v1) class room: when it starts, its live state, its card's pictures and where a tap takes the child. */
data class SkyRoom(
    var roomId: Long = 0,
    var subject: Int = 0,
    var startTime: Long = 0,
    var status: Int = 0,
    var statusDesc: String = "",
    var jumpUrl: String = "",
    var roomBizType: Int = 0,
    /** The card's pictures: the teacher's portrait, the cover and its HD form. */
    var teacherImageUrl: String = "",
    var imageUrl: String = "",
    var hdImageUrl: String = "",
    /** Whether the card shows the points the class gives, and how many. */
    var showPoint: Boolean = false,
    var point: Int = 0,
    /** The room's class as a mission (the week card's), and whether the child attended it. */
    var parentLiveMission: Mission = Mission(),
    var attendClass: Boolean = false,
) : BaseData() {
    /** Not started (1) or in progress (2): its state can still change. */
    val isActive: Boolean
        get() = status == 1 || status == 2
}
