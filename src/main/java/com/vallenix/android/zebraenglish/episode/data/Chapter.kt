package com.vallenix.android.zebraenglish.episode.data

import com.yuantiku.android.common.data.BaseData

/** One chapter of an episode; [type] says what kind, and kinds with their own fields subclass it. */
open class Chapter : BaseData() {
    var id: Int = 0
    var type: Int = 0
    var name: String? = null
    var chapterListName: String? = null
    var iconUrl: String? = null
    var highlightIconUrl: String? = null
    /** 1: the chapter ends with the incentive animation. */
    var incentiveAnimationType: Int = 0
    var newWebAppUrl: String? = null
}
