package com.vallenix.android.zebraenglish.bridgebook.data

import com.vallenix.android.zebraenglish.episode.data.Range
import com.yuantiku.android.common.data.BaseData

/** A line of text and the stretches of it ([targets]) that are left blank for the child to fill. */
class TextItem : BaseData() {
    var text: String? = null
    var targets: List<Range>? = null
}
