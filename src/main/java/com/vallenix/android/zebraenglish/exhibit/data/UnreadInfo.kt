package com.vallenix.android.zebraenglish.exhibit.data

import com.yuantiku.android.common.data.BaseData

/**
 * The teacher remarks the child has not read yet: how many, the one the card shows
 * (recommendedShowRemark) with the teacher who made it, and for a remark on a picture of the
 * child's work the work's images (raw photo, cropped part, report picture) and the audio of its
 * report.
 */
data class UnreadInfo(
    val unreadCount: Int = 0,
    val recommendedShowRemark: ShowRemark? = null,
    val recentTeacher: Teacher? = null,
    val rawImageUrl: String? = null,
    val cropImageUrl: String? = null,
    val reportImageUrl: String? = null,
    val reportAudioUrl: String? = null,
) : BaseData()
