package com.vallenix.android.zebraenglish.bridgebook.data

import com.yuantiku.android.common.data.BaseData

/** One line of text, with the [targets] marked in it (the words a question asks about). */
class TextItem : BaseData() {
    var text: String? = null
    var targets: List<Target>? = null

    /** A marked part of the line: [length] characters from [offset]. */
    class Target : BaseData() {
        var offset: Int = 0
        var length: Int = 0
    }
}
