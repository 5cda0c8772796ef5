package com.vallenix.android.zebraenglish.exhibit.data

import com.yuantiku.android.common.data.BaseData

/** The teacher who made a remark: name and avatar. */
class Teacher : BaseData() {
    var name: String? = null
    var imageUrl: String? = null
}
