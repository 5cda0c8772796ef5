package com.vallenix.android.zebraenglish.record.websocket.data

import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.vallenix.android.zebraenglish.record.data.WordReport

/** Downstream type 3: the score of a recording read against several texts, one report per text. */
class ScoreDownstreamMessage4MultiTexts : BaseDownstreamMessage(), ScoreResult {
    override var status = 0
    override var score = 0.0
    override val audioDuration: Long = 0
    override val processedAudioDuration: Long = 0
    override var result: List<String>? = null
    override var star: Int = 0
    override val wordReports: List<WordReport>? = null
    override val repeatReadCount: Int? = null
    override var submitType = 0
    var scoreReport: ScoreReports? = null
}
