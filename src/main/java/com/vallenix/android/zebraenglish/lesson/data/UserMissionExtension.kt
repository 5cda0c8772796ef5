package com.vallenix.android.zebraenglish.lesson.data

import com.yuantiku.android.common.data.BaseData

/**
 * Per-user extras of a mission card: content type, level test data, the popup it may show and
 * where the mission sits in the plan ([s] the stage, [w] the week, which the cards' events log).
 */
data class UserMissionExtension(
    var contentType: Int = 0,
    var userLevel: Int = 0,
    var uniqueKey: String? = null,
    var testId: Long = 0,
    var tag: String? = null,
    var popupTitle: String? = null,
    var popupText: String? = null,
    var popupImageUrl: String? = null,
    var popupFeedbackUrl: String? = null,
    var s: Int? = null,
    var w: Int? = null,
) : BaseData()
