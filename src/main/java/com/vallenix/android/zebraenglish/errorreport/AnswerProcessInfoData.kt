package com.vallenix.android.zebraenglish.errorreport

import com.yuantiku.android.common.data.BaseData

/** Where in the answering of a lesson an error happened; sent with answer-process error reports. */
data class AnswerProcessInfoData(
    val subject: Int? = null,
    val episodeId: Number? = null,
    val missionId: Number? = null,
    val chapterTypeId: Int? = null,
    val stageId: Number? = null,
    val bizType: Int? = null,
    val currentPageType: Int? = null,
    val quizCount: Int? = null,
    val subQuestionCount: Int? = null,
    val subQuestionType: Int? = null,
    val questionId: Number? = null,
    val questionCount: Int? = null,
) : BaseData()
