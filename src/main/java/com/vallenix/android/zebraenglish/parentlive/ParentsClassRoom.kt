package com.vallenix.android.zebraenglish.parentlive

import com.yuantiku.android.common.data.BaseData

/** A live class for parents: what it is, who teaches it, when it starts and how to enter it. */
class ParentsClassRoom : BaseData() {
    var id: Int = 0
    var subject: Int = 0
    var roomBizType: Int = 0
    var status: Int = 0
    var title: String? = null
    var content: String? = null
    var timeDesc: String? = null
    var startTime: Long = 0L
    var teacherName: String? = null
    var teacherImageUrl: String? = null
    var introductionImageUrl: String? = null
    var liveClick: ParentsClassLiveClick? = null
}
