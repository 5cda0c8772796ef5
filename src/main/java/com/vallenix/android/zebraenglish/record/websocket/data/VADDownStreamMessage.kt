/*
 * Voice-activity message that also satisfies ScoreResult, with zero or null defaults for the score
 * fields, plus tokens and a vadType code.
 */
package com.vallenix.android.zebraenglish.record.websocket.data

import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.vallenix.android.zebraenglish.record.data.WordReport

class VADDownStreamMessage : BaseDownstreamMessage(), ScoreResult {
    override var status = 0
    override var score = 0.0
    override val audioDuration: Long = 0
    override var processedAudioDuration: Long = 0
    override var result: List<String>? = null
    override var star: Int = 0
    override val wordReports: List<WordReport>? = null
    override val repeatReadCount: Int = 0
    override var submitType = 0
    var tokens: String? = null
    /**
     * Stores the raw Int of a VadType, defaulting to NORMAL's 0.
     */
    val vadType = VadType.NORMAL.value

    enum class VadType(val value: Int) {
        NORMAL(0), NOT_SPEAKING(1), SPEAKING_SOMETHING(2);
    }
}
