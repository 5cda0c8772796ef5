package com.vallenix.android.zebraenglish.episode.data

import com.yuantiku.android.common.data.BaseData

/** A stretch of text: [length] characters from [offset]. */
data class Range(
    val offset: Int = 0,
    val length: Int = 0
) : BaseData()
