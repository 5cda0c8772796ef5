package com.vallenix.android.zebraenglish.parentlive

import com.yuantiku.android.common.data.BaseData

/**
 * A week-task mission that is a live class for parents (the one-to-N and one-to-one home cards).
 * type 28 or roomBizType 81 marks a live-room mission.
 */
open class ParentLiveMission(
    val type: Int = 0,
    val name: String? = null,
    val finished: Boolean = false,
    val subject: Int = 0,
    val imageUrl: String? = null,
    val teacherImageUrl: String? = null,
    val jumpUrl: String? = null,
    val roomId: Int? = null,
    val skyRoomId: Int? = null,
    val roomBizType: Int = 0,
    val liveStartTime: Long = 0L,
    val liveStatus: Int? = null,
    val liveStatusDesc: String? = null,
    val showPoint: Boolean? = null,
    val point: Int = 0,
) : BaseData()
