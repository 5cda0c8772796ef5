/*
 * Supplies the episode, chapter, quiz and question groups for one quiz, reading the episode from
 * the episode store at construction. Episode, chapter and mode are fixed when the object is built.
 * The quiz is set later through setQuiz, and the groups are built lazily on the first
 * getQuizGroups call. The mode, which useFixedMode can override, drives the done, last-quiz and
 * completed checks.
 */
package com.vallenix.android.zebraenglish.episode.viewmodel.usecase

import com.vallenix.android.zebraenglish.episode.data.Chapter
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.data.Question
import com.vallenix.android.zebraenglish.episode.data.Quiz
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.lib.log.tags.BizTag
import unnamed.BizLogger
import unnamed.BizTagOwner
import unnamed.EpisodeProgress
import unnamed.LogHelper
import unnamed.QuestionWrapper
import unnamed.QuizModeUtil
import unnamed.QuizQuestionUtils
import unnamed.hasInvalidLetterOptions

class QuizDataUseCase(
    private val missionId: Int,
    private val episodeId: Int,
    private val chapterIndex: Int,
    private val modeGetter: (Episode?) -> Int,
    private val nestedQuestionWrappersBuilder: ((EpisodeProgress) -> List<List<QuestionWrapper>>)?
) : EpisodeProgress, BizTagOwner {

    /**
     * A new tagged child logger is built on every access.
     */
    override val logger: BizLogger.Tagged
        get() = LogHelper.child(LogHelper.create(bizTag), "quiz_data")

    override fun getMissionId(): Int = missionId

    override fun getEpisodeId(): Int = episodeId

    override fun getChapterIndex(): Int = chapterIndex

    private val episode = BaseSubjectServiceApi.episodeStore.getEpisode(
        episodeId, missionId)
        .also { logger.log("episode id: ${it?.id}") }

    /**
     * An out-of-range chapterIndex or a null episode gives a null chapter instead of an exception.
     */
    private val chapter = episode?.chapters?.getOrNull(chapterIndex)
        .also { logger.log("chapter name: ${it?.name}") }

    private var quiz: Quiz? = null

    override fun getEpisode(): Episode? = episode

    override fun getChapter(): Chapter? = chapter

    override fun getQuiz(): Quiz? = quiz

    fun setQuiz(quiz: Quiz?) {
        this.quiz = quiz
    }

    var useFixedMode = false

    private var questionIds = emptySet<Long>()

    /**
     * Computed once, using quiz as it is at that moment. setQuiz must run before the first
     * getQuizGroups or getSubQuestionAt, or the quiz's own questions are missed, and later setQuiz
     * calls do not rebuild. Building the groups also fills questionIds as a side effect.
     */
    private val nestedQuestionWrappers by lazy {
        (nestedQuestionWrappersBuilder?.invoke(this) ?: emptyList())
            .also { wrappers ->
                val filterQuestionIds = wrappers.flatten()
                    .filter { it.question.hasInvalidLetterOptions() }
                    .map { it.question.id.toLong() }
                    .toSet()
                val originQuestionIds = quiz?.questions.orEmpty()
                    .filter { it.hasInvalidLetterOptions() }
                    .map { it.id.toLong() }
                // Union of the IDs flagged by hasInvalidLetterOptions, both in the groups and in
                // the quiz itself, collected before invalid groups are filtered out.
                questionIds = filterQuestionIds union originQuestionIds
            }
            .let { QuizQuestionUtils.filterInvalidGroups(it) }
            .also { logger.log("wrappers size: ${it.size}")  }
    }

    private val mode = modeGetter(episode)
        .also { logger.log("mode: $it") }

    /**
     * useFixedMode forces 1 whatever the mode getter returned. For example, mode 0 makes
     * isCurrentQuizDone true, but with useFixedMode set it is false.
     */
    private val mode2: Int
        get() = if (useFixedMode) 1 else mode

    override fun getQuizGroups(): List<List<QuestionWrapper>> = nestedQuestionWrappers

    /**
     * Stays empty until the lazy groups have been built.
     */
    override fun getCompletedQuestionIds(): Set<Long> = questionIds

    override fun getQuizCount(): Int = getQuizGroups().size

    override val bizTag: BizTag get() = BizTag.QUIZ

    override fun getQuestionAt(index: Int): Question? = quiz?.questions?.getOrNull(index)

    override fun isCurrentQuizDone(): Boolean = mode2 == 0

    override fun getQuestionCount(): Int = quiz?.questions?.count() ?: 0

    override fun getSubQuestionAt(index: Int): Question? = getQuizGroups().getOrNull(index)?.getOrNull(0)?.question

    override fun isLastQuiz(): Boolean = QuizModeUtil.isLastQuizMode(mode2)

    override fun isCompleted(): Boolean = QuizModeUtil.isCompletedMode(mode2)

    companion object {
        @JvmField
        val DEFAULT_MODE_GETTER: (Episode?) -> Int = { 0 }

        @JvmField
        val DEFAULT_NESTED_QUESTION_WRAPPERS_BUILDER: (EpisodeProgress) -> List<List<QuestionWrapper>> =
            { QuizQuestionUtils.buildQuestionGroups(ArrayList(), it.quiz) }
    }
}
