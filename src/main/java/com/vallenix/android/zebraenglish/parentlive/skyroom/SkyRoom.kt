package com.vallenix.android.zebraenglish.parentlive.skyroom

import com.yuantiku.android.common.data.BaseData

/** A 1vN (or 1v1) class room: when it starts, its live state and where a tap takes the child. */
data class SkyRoom(
    val roomId: Long = 0,
    val subject: Int = 0,
    val startTime: Long = 0,
    val status: Int = 0,
    val statusDesc: String? = null,
    val jumpUrl: String? = null,
    val roomBizType: Int = 0,
) : BaseData()
