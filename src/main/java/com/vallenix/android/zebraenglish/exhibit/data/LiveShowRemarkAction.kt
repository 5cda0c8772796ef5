package com.vallenix.android.zebraenglish.exhibit.data

import com.yuantiku.android.common.data.BaseData

/**
 * One action of a remark: type 0 asks the child for something (count points to earn), done when
 * status is 1; type 2 carries a resource of the remark (url, the thumbnail pictures).
 */
class LiveShowRemarkAction : BaseData() {
    var id: Long = 0L
    var remarkId: Long = 0L
    var type: Int = 0
    var count: Int = 0
    var status: Int = 0
    var url: String? = null
}
