package com.vallenix.android.zenglish.bizhomehd.home.data

import com.yuantiku.android.common.data.BaseData

/**
 * 今日任务数据对象
 */
data class TodayTaskVO<T : BaseData> (
    val type: Int,
    val uniqId: String? = null,
    val content: T? = null
) : BaseData()
