package com.vallenix.android.zebraenglish.record.data

/** What the scoring server says about one recording: score, stars and per-word reports. */
interface ScoreResult {
    var status: Int
    var score: Double
    val audioDuration: Long
    val processedAudioDuration: Long
    var result: List<String>?
    var star: Int
    val wordReports: List<WordReport>?
    val repeatReadCount: Int?
    var submitType: Int
}
