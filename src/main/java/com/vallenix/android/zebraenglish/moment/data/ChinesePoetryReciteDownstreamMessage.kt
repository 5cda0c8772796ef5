package com.vallenix.android.zebraenglish.moment.data

import com.yuantiku.android.common.data.BaseData

/** A message of the recitation scorer (scoring socket type 2): mask[i] is 1 when character i was recited right, 0 when wrong. */
class ChinesePoetryReciteDownstreamMessage : BaseData() {
    var mask: List<Int>? = null
}
