/*
 * Exposes quiz progress to the UI by reading through to a QuizDataUseCase. It keeps no state of
 * its own, so each getter reflects the use case at the moment it is called. On top of that it
 * derives a few values: the incentive type, a progress count, and whether the episode has already
 * been reported. setQuiz and enableTestingMode write back into the use case.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.vallenix.android.zebraenglish.episode.data.Chapter
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.data.Question
import com.vallenix.android.zebraenglish.episode.data.Quiz
import com.vallenix.android.zebraenglish.episode.viewmodel.usecase.QuizDataUseCase
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.lib.log.tags.BizTag

class QuizViewModel(
    val useCase: QuizDataUseCase
) : ViewModel(),
    BizTagOwner,
    EpisodeProgress {

    override val bizTag: BizTag
        get() = BizTag.QUIZ

    fun getIncentiveType(): Int =
        useCase.chapter?.incentiveAnimationType ?: 0
    override fun getQuizGroups() = useCase.quizGroups
    override fun getQuiz(): Quiz? = useCase.quiz
    override fun getCompletedQuestionIds(): Set<Long> = useCase.completedQuestionIds
    override fun getQuestionCount() = useCase.questionCount
    override fun getQuizCount() = useCase.quizCount
    override fun isCurrentQuizDone() = useCase.isCurrentQuizDone
    override fun isCompleted() = useCase.isCompleted
    /**
     * Asks the report helper about the use case's current mission id and chapter index.
     */
    fun isEpisodeReported() =
        BaseSubjectServiceApi.episodeReportHelperUtil.isReported(useCase.missionId, useCase.chapterIndex)
    override fun isLastQuiz() = useCase.isLastQuiz
    override fun getEpisode(): Episode? = useCase.episode
    override fun getMissionId(): Int = useCase.missionId
    override fun getChapterIndex(): Int = useCase.chapterIndex
    override fun getEpisodeId(): Int = useCase.episodeId
    override fun getChapter(): Chapter? = useCase.chapter
    override fun getQuestionAt(index: Int): Question? = useCase.getQuestionAt(index)
    override fun getSubQuestionAt(quizIndex: Int): Question? = useCase.getSubQuestionAt(quizIndex)

    fun getProgressCount(): Int {
        return when {
            // With no completed question ids this returns the question count, otherwise the quiz
            // count. For example, 10 questions in 4 quizzes gives 10 before any id is completed
            // and 4 after the first.
            useCase.completedQuestionIds.isEmpty() -> useCase.questionCount
            else -> useCase.quizCount
        }
    }

    fun setQuiz(quiz: Quiz?) {
        useCase.logger().debug("quiz: ${quiz?.id}")
        // Logs the new quiz id, or null, before replacing the use case's current quiz.
        useCase.quiz = quiz
    }

    fun hasIncentiveAnimation() =
        useCase.chapter?.incentiveAnimationType == 1

    fun enableTestingMode() {
        // Sets fixed mode on the use case; nothing in this class turns it off again.
        useCase.useFixedMode = true
        logger().info("[quiz_data]:hookModeAsTesting")
    }
}
