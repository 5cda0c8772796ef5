package com.vallenix.android.zebraenglish.parentlive

import com.vallenix.android.zebraenglish.lesson.data.Mission

/**
 * A week-task mission that is a live class for parents (the one-to-N and one-to-one home cards),
 * the mission of a UserMission: its name, jumpUrl, finished state and type are the Mission's.
 * type 28 or roomBizType 81 marks a live-room mission.
 */
open class ParentLiveMission : Mission() {
    var teacherImageUrl: String? = null
    var roomId: Int? = null
    var skyRoomId: Int? = null
    var roomBizType: Int = 0
    var liveStartTime: Long = 0L
    var liveStatus: Int? = null
    var liveStatusDesc: String? = null
    var showPoint: Boolean? = null
    var point: Int = 0
}
