package com.vallenix.android.zebramath.api

import android.app.Activity
import com.zebra.lib.log.tags.BizTag
import java.util.concurrent.ConcurrentHashMap
import unnamed.LogHelper

/**
 * Entry to the math subject module, which keeps its missions' chapters. The module is not in this
 * program: it holds no math chapter, and a chapter marked finished (its report viewed) is only
 * remembered while the app runs.
 */
object MathServiceApi {
    private val finishedChapters = ConcurrentHashMap.newKeySet<Pair<Int, Int>>()

    /** The math chapter at [index] of the mission; null, as no math chapters are held. */
    @JvmStatic
    fun getMathChapter(missionId: Int, index: Int): MathChapter? = null

    @JvmStatic
    fun markChapterFinished(missionId: Int, index: Int) {
        finishedChapters.add(missionId to index)
    }

    @JvmStatic
    fun isChapterFinished(missionId: Int, index: Int): Boolean = (missionId to index) in finishedChapters

    /**
     * Opens the math unit exam of [examId]. Its page belongs to the math module, which is not in
     * this program, so the opening is only logged.
     */
    @JvmStatic
    fun startMathUnitExamActivity(
        activity: Activity?,
        userId: Int,
        examId: Long,
        questionId: Long,
        subject: Int,
        onlyShowWrongQuestions: Boolean,
        missionId: Int,
        isLiteExam: Boolean,
        sessionId: String?,
        enterType: Int?,
        examType: Int?,
        weekIdx: Int?,
        stageId: Int?,
        source: Int,
    ) {
        LogHelper.create(BizTag.UnitExam).info(
            "math unit exam $examId of mission $missionId (question $questionId) has no page in this program",
        )
    }
}
