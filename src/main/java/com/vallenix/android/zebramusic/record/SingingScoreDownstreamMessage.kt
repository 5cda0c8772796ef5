package com.vallenix.android.zebramusic.record

import com.yuantiku.android.common.data.BaseData

/** A message of the singing scorer (scoring socket types 3 and 4): the score of the line just sung, 0 to 100. */
class SingingScoreDownstreamMessage : BaseData() {
    var score: Double = 0.0
}
