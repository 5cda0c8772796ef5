package com.vallenix.android.zebraenglish.exhibit.data

import com.yuantiku.android.common.data.BaseData

/**
 * A teacher's remark on a shown work (show): its kind (type, remarkType), the audio and its
 * duration, the video and its cover, whether the child has read it, and the follow-up actions it asks for.
 */
class ShowRemark : BaseData() {
    var id: Long = 0L
    var showId: Long = 0L
    var missionId: Int? = null
    var subject: Int = 0
    var type: Int = 0
    var remarkType: Int = 0
    var audioUrl: String? = null
    var videoUrl: String? = null
    var videoCoverImageUrl: String? = null
    var duration: Int = 0
    var read: Boolean = false
    var inPointGrayScale: Boolean = false
    var showRemarkActionVOs: List<LiveShowRemarkAction>? = null
}
