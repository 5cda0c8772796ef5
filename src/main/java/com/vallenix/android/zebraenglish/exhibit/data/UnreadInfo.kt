package com.vallenix.android.zebraenglish.exhibit.data

import com.yuantiku.android.common.data.BaseData

/** The teacher remarks the child has not read yet. */
data class UnreadInfo(
    val unreadCount: Int = 0,
) : BaseData()
