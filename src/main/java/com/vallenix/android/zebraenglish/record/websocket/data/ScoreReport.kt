package com.vallenix.android.zebraenglish.record.websocket.data

import com.vallenix.android.zebraenglish.record.data.WordReport
import com.yuantiku.android.common.data.BaseData

/** The report part of a score message: stars, per-word reports and how often the text was read. */
class ScoreReport : BaseData() {
    var star: Int? = null
    var wordReports: List<WordReport>? = null
    var repeatReadCount: Int? = null
}
