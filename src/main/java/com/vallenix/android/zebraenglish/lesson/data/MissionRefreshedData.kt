package com.vallenix.android.zebraenglish.lesson.data

import com.yuantiku.android.common.data.BaseData

/** A card's state as the server holds it now: finished, where it leads, and its bottom line. */
class MissionRefreshedData : BaseData() {
    var finished: Boolean = false
    var jumpUrl: String? = null
    var bottomText: String? = null
}
