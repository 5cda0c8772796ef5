package com.vallenix.android.zebraenglish.episode.data

import com.yuantiku.android.common.data.BaseData

/** The report of one question: the answer, the stars per attempt and the recorded audio. */
class QuestionReport : BaseData() {
    var idx: Int = 0
    var questionId: Long = 0L
    var missionId: Int = 0
    var chapterSessionId: String? = null
    var userAnswer: String? = null
    var userAnswerPath: UserAnswerPath? = null
    var starCount: Int = 0
    var starCounts: MutableList<Int>? = null
    var speakTimes: Int = 0
    /** Milliseconds spent on the question. */
    var spentTime: Long = 0L
    var audioUrl: String? = null
    var audioUrls: MutableList<String>? = null
    var localAudioFilePath: String? = null
    var localAudioFilePathList: MutableList<String> = mutableListOf()
}
