package com.vallenix.android.zebraenglish.record.data

import com.yuantiku.android.common.data.BaseData

/** The score of one word of a recording: where it was heard and how it was said. */
class WordReport : BaseData() {
    var name: String? = null
    var begin: Int = 0
    var end: Int = 0
    var miss: Boolean = false
    var misPronunciation: Boolean = false
    var excellentPronounced: Boolean = false
    var phones: List<String>? = null
    var wordScore: Double = 0.0
    var score: Double = 0.0
}
