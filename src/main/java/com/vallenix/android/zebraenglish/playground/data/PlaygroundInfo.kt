package com.vallenix.android.zebraenglish.playground.data

import com.yuantiku.android.common.data.BaseData

/** The weekend playground of one week. */
data class PlaygroundInfo(
    val semesterId: Long = 0,
    val weekKey: String? = null,
    val coverImageUrl: String? = null,
    val hdCoverImageUrl: String? = null,
    val isLockedMission: Boolean = false,
    val isValidTime: Boolean = false,
) : BaseData()
