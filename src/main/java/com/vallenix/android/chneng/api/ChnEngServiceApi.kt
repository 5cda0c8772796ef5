package com.vallenix.android.chneng.api

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.vallenix.android.zebraenglish.chapter.ChapterApi
import com.vallenix.android.zebraenglish.chapter.EventType
import com.vallenix.android.zebraenglish.episode.storage.EpisodeStore
import com.zebra.lib.log.tags.BizTag
import dormera.report.QuizReport
import unnamed.LogHelper
import unnamed.SessionParams

/**
 * Entry to the Chinese/English subject module's services. The module's pages are not in this
 * program; the phonics jump runs the jump it is given (the page opening) and answers whether a
 * page was opened, and the word report takes a finished word-play chapter.
 */
object ChnEngServiceApi {
    @JvmStatic
    fun phonicsJumpIntervalLogicHandleJump(jump: () -> Boolean): Boolean = jump()

    /**
     * A word-play chapter ([chapterIndex] of the episode) ended: the chapter is reported finished
     * with the time spent since [startTime]. The landscape word report page that would show the
     * stars, combo and points is not in this program, so it is only logged.
     */
    @JvmStatic
    fun toLandscapeWordReportActivity(
        activity: Activity?,
        missionId: Int,
        episodeId: Int,
        chapterIndex: Int,
        startTime: Long,
        isHamster: Boolean,
        displayType: Int?,
        maxCombo: Int,
        points: Int?,
        quizReport: QuizReport?,
    ) {
        val chapter = EpisodeStore.getEpisode(episodeId, missionId)?.chapters?.getOrNull(chapterIndex) ?: return
        val spent = if (startTime > 0) System.currentTimeMillis() - startTime else null
        ChapterApi.postChapterEvent(chapter.type, spent, missionId, EventType.CHAPTER_FINISHED, SessionParams.get("sessionId") ?: "")
        LogHelper.create(BizTag.WordTime).info(
            "word report of mission $missionId chapter $chapterIndex: hamster=$isHamster displayType=$displayType " +
                "combo=$maxCombo points=$points answers=${quizReport?.questionReports?.size}",
        )
    }

    /**
     * Opens the classic-reading report ("/chneng/ChnClassicReportActivity") of chapter
     * [chapterIndex] of the episode; [mustSendReport] says whether the page reports the chapter
     * finished, [subject] goes on to the page it opens next.
     */
    @JvmStatic
    fun toChnClassicReadingReportActivity(
        context: Context?,
        missionId: Int,
        episodeId: Int,
        chapterIndex: Int,
        mustSendReport: Boolean,
        subject: Int,
    ) {
        ARouter.getInstance().build("/chneng/ChnClassicReportActivity")
            .withInt("mission_id", missionId)
            .withInt("episode_id", episodeId)
            .withInt("index", chapterIndex)
            .withBoolean("must_send_report", mustSendReport)
            .withInt("subject", subject)
            .navigation(context)
    }

    /**
     * Opens the stage exam ("/stageExam/StageExamActivity") of [examId] for the child [userId]:
     * at [questionId] when it goes over the wrong answers only ([onlyShowWrongQuestions]); the
     * route's other values (report session, how it was entered, exam type, week, stage, source)
     * go with it. An absent optional value is left out.
     */
    @JvmStatic
    fun startStageExamActivity(
        activity: Activity?,
        userId: Int,
        examId: Long,
        questionId: Long,
        subject: Int,
        supportReadingQuestion: Boolean,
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
        val postcard = ARouter.getInstance().build("/stageExam/StageExamActivity")
            .withInt("user_id", userId)
            .withLong("exam_id", examId)
            .withLong("question_id", questionId)
            .withInt("subject", subject)
            .withBoolean("support_reading_question", supportReadingQuestion)
            .withBoolean("onlyShowWrongQuestions", onlyShowWrongQuestions)
            .withInt("mission_id", missionId)
            .withBoolean("is_lite_exam", isLiteExam)
            .withString("sessionId", sessionId)
            .withInt("source", source)
        enterType?.let { postcard.withInt("enter_type", it) }
        examType?.let { postcard.withInt("exam_type", it) }
        weekIdx?.let { postcard.withInt("week_idx", it) }
        stageId?.let { postcard.withInt("stage_id", it) }
        postcard.navigation(activity)
    }

    /**
     * Opens the high-level (UE) exam of [examId]. That exam's page belongs to the subject module,
     * which is not in this program, so the opening is only logged.
     */
    @JvmStatic
    fun startUEExamActivity(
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
            "UE exam $examId of mission $missionId (subject $subject, question $questionId) has no page in this program",
        )
    }
}
