package com.vallenix.android.zebraenglish.exhibit.data

import com.yuantiku.android.common.data.BaseData

/** One action a remark asks of the child (type 0 with a count), done when status is 1. */
class LiveShowRemarkAction : BaseData() {
    var id: Long = 0L
    var remarkId: Long = 0L
    var type: Int = 0
    var count: Int = 0
    var status: Int = 0
}
