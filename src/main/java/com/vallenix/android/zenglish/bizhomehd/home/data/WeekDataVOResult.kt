package com.vallenix.android.zenglish.bizhomehd.home.data

import com.yuantiku.android.common.data.BaseData

/**
 * list is nullable, so callers must handle null as well as empty.
 */
data class WeekDataVOResult(
    val cursor: String?,
    val hasMore: Boolean,
    val list: List<SingleWeekDataVO>?
) : BaseData()
