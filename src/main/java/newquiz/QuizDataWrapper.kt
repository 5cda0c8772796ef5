/*
 * Each read asks the old-style delegate first and falls back to the new-style view models only
 * when there is none. Nothing is cached: every call reads its sources again, so the results follow
 * their current values.
 */
package newquiz

import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import newquiz.viewmodel.NewQuizReportViewModel
import newquiz.viewmodel.NewQuizUnFinishDialogViewModel
import newquiz.viewmodel.QuestionPageControlViewModel
import unnamed.AudioControlEngineViewModel
import unnamed.QuestionDataViewModel
import unnamed.QuestionWrapper
import unnamed.QuizInfoViewModel

/**
 * What a question page reads about its quiz, from one of two sources: a new-style quiz screen's
 * view models, or the QuestionFragmentDelegate of an old-style screen (then oldQuizViewModelWrapper
 * is set too). Reads that neither source answers give null, 0 or an empty list.
 */
class QuizDataWrapper(
    @JvmField val questionDataViewModel: QuestionDataViewModel?,
    @JvmField val reportViewModel: NewQuizReportViewModel?,
    @JvmField val pageControlViewModel: QuestionPageControlViewModel?,
    @JvmField val audioControlEngineViewModel: AudioControlEngineViewModel?,
    @JvmField val quizInfoViewModel: QuizInfoViewModel?,
    @JvmField val mediaEngineViewModel: AudioControlEngineViewModel?,
    @JvmField val unFinishDialogViewModel: NewQuizUnFinishDialogViewModel?,
    @JvmField val delegate: QuestionFragment.QuestionFragmentDelegate?,
    @JvmField val oldQuizViewModelWrapper: OldQuizViewModelWrapper?,
) {
    /**
     * Only the new-style path reads this. It is null when no QuizInfoViewModel was given, so
     * getQuizType gives null and isReview gives false.
     */
    private val quizInfo: QuizInfoProvider?
        get() = quizInfoViewModel?.quizInfoProvider

    /** A new-style screen has no delegate. */
    fun isNewQuiz(): Boolean = delegate == null

    val episode: QuizEpisodeInfo?
        get() {
            val delegate = delegate ?: return quizInfo?.getEpisodeInfo()
            return QuizEpisodeInfo(
                delegate.getMissionId(),
                delegate.getEpisodeId(),
                delegate.getChapterIndex(),
                delegate.getChapterType(),
                delegate.getSubject(),
            )
        }

    fun getQuizType(): Int? = quizInfo?.getQuizType()

    fun isReview(): Boolean = quizInfo?.isReview() ?: false

    fun getPageType(): Int? = delegate?.getPageType() ?: pageControlViewModel?.pageType

    fun getQuestionItems(index: Int): List<QuestionWrapper> {
        // A delegate may hand back several wrappers for one page. The new-style path wraps at most
        // one question, the one at that index.
        delegate?.let { return it.getQuestionItems(index) }
        val question = questionDataViewModel?.getQuestion(index) ?: return emptyList()
        return listOf(QuestionWrapper(question, index))
    }

    fun getQuestionId(index: Int): Long =
        delegate?.getQuestionId(index) ?: questionDataViewModel?.getQuestion(index)?.id ?: 0L

    /**
     * Only the first wrapper is read, so a page with several questions reports the type of its
     * first one.
     */
    fun getQuestionType(index: Int): Int? = getQuestionItems(index).firstOrNull()?.question?.type

    fun getQuestionCount(): Int =
        delegate?.getTotalCount() ?: questionDataViewModel?.questions?.size ?: 0

    /**
     * 0 also covers an index that has no entry in the report's status map.
     */
    fun getQuestionStatus(index: Int): Int =
        delegate?.getQuestionStatus(index) ?: reportViewModel?.questionStatus?.get(index) ?: 0
}
