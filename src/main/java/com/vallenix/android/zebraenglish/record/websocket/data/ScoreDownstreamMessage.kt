/*
 * Score result from the server that implements ScoreResult. wordReports and star come from the
 * nested scoreReport, falling back to their own fields when the report or its value is null.
 * repeatReadCount is null without a report.
 */
package com.vallenix.android.zebraenglish.record.websocket.data

import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.vallenix.android.zebraenglish.record.data.WordReport

class ScoreDownstreamMessage : BaseDownstreamMessage(), ScoreResult {
    override var status = 0
    override var score = 0.0
    var debugInfo: String? = null
    var audioId: String? = null
    var audioUrl: String? = null
    val scoreReport: ScoreReport? = null
    override var submitType = 0
    override val processedAudioDuration: Long = 0
    override var result: List<String>? = null
    override val audioDuration: Long = 0
    var tokens: String? = null
    override val wordReports: List<WordReport>? = null
        get() = scoreReport?.wordReports ?: field

    override val repeatReadCount get() = scoreReport?.repeatReadCount
    var readCount: Int? = null

    override var star: Int = 0
        get() = scoreReport?.star ?: field

    /**
     * True only for submit type 5 together with readCount -1, the end-of-reading marker.
     */
    fun isContinuousSummary(): Boolean {
        return submitType == SUBMIT_TYPE_SUMMARY
                && readCount == SUMMARY_READ_COUNT
    }

    companion object {
        // 连读结束标志
        const val SUMMARY_READ_COUNT = -1
        const val SUBMIT_TYPE_SUMMARY = 5
    }
}
