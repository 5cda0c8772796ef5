package com.vallenix.android.zebraenglish.parentlive

import com.yuantiku.android.common.data.BaseData

/** The enter button of a parents' class: its text, whether it can be tapped, else the toast to show. */
class ParentsClassLiveClick : BaseData() {
    var type: Int = 0
    var clickText: String? = null
    var clickable: Boolean = false
    var clickToast: String? = null
}
