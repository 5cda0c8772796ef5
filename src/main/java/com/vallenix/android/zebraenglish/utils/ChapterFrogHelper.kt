package com.vallenix.android.zebraenglish.utils

import com.vallenix.android.zebramath.api.MathChapter
import com.vallenix.android.zebraenglish.episode.data.Chapter
import com.vallenix.android.zebraenglish.frog.FrogLogger
import java.util.UUID

/**
 * Frog events of the chapter pages. Each visit to an episode cover opens a new session, and the
 * chapter events that follow carry its id, so one run through an episode's chapters can be told
 * apart from the next.
 */
object ChapterFrogHelper {
    @Volatile
    private var sessionId: String = UUID.randomUUID().toString()

    /** A new visit to an episode cover: the chapter events after it belong to a new session. */
    @JvmStatic
    fun onEpisodeCoverEnter() {
        sessionId = UUID.randomUUID().toString()
    }

    @JvmStatic
    fun commonParam(): Pair<String, Any?> = "sessionid" to sessionId

    @JvmStatic
    fun buildSessionParam(): Pair<String, Any?> = commonParam()

    @JvmStatic
    fun subjectParam(subject: Int?): Pair<String, Any?> = "subject" to subject

    @JvmStatic
    fun buildSubjectParam(subject: Int?): Pair<String, Any?> = subjectParam(subject)

    /** A math chapter's page is entered (its lifecycle events; [from] and [to] name the step, "-1" for none). */
    @JvmStatic
    fun frogChapterEnter(missionId: Int, chapter: MathChapter?, subject: Int, from: String, to: String) {
        FrogLogger.logEvent(
            "/event/MathChapter/enter",
            "missionid" to missionId,
            "chaptertype" to chapter?.getChapterType(),
            "from" to from,
            "to" to to,
            commonParam(),
            subjectParam(subject)
        )
    }

    /** A math chapter's page is left. */
    @JvmStatic
    fun frogChapterExit(missionId: Int, chapterType: Int, subject: Int, finished: Boolean) {
        FrogLogger.logEvent(
            "/event/MathChapter/exit",
            "missionid" to missionId,
            "chaptertype" to chapterType,
            "finished" to finished,
            commonParam(),
            subjectParam(subject)
        )
    }

    /** A chapter is opened from the episode cover. */
    @JvmStatic
    fun logChapterStart(missionId: Int, chapter: Chapter?, subject: Int?, index: Int) {
        FrogLogger.logClick(
            "/click/EpisodeCover/chapterCard",
            "missionid" to missionId,
            "chaptertype" to chapter?.type,
            "chapterindex" to index,
            commonParam(),
            subjectParam(subject)
        )
    }

    /** A chapter page is entered. */
    @JvmStatic
    fun logChapterEnter(missionId: Int, currentChapter: Chapter?, subject: Int?, nextChapterIndex: Int) {
        FrogLogger.logEvent(
            "/event/EpisodeChapterTime/enter",
            "missionid" to missionId,
            "chaptertype" to currentChapter?.type,
            "chapterindex" to nextChapterIndex,
            commonParam(),
            subjectParam(subject)
        )
    }

    /** The finish page of chapter type frogPage goes on to the next chapter. */
    @JvmStatic
    fun logNextChapter(missionId: Int, frogPage: Int, subject: Int?, nextChapterIndex: Int, nextDisplayType: Int?) {
        FrogLogger.logClick(
            "/click/EpisodeChapterFinishPage/nextChapter",
            "missionid" to missionId,
            "chaptertype" to frogPage,
            "chapterindex" to nextChapterIndex,
            "displaytype" to nextDisplayType,
            commonParam(),
            subjectParam(subject)
        )
    }

    /** The finish page's report button. */
    @JvmStatic
    fun logReportClick(missionId: Int, chapter: Chapter?, subject: Int?) {
        FrogLogger.logClick(
            "/click/EpisodeChapterFinishPage/report",
            "missionid" to missionId,
            "chaptertype" to chapter?.type,
            commonParam(),
            subjectParam(subject)
        )
    }

    /** The finish page's next button. */
    @JvmStatic
    fun logNextClick(missionId: Int, chapter: Chapter?, subject: Int?) {
        FrogLogger.logClick(
            "/click/EpisodeChapterFinishPage/next",
            "missionid" to missionId,
            "chaptertype" to chapter?.type,
            commonParam(),
            subjectParam(subject)
        )
    }
}
