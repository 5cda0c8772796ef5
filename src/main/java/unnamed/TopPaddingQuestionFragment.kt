/*
 * Applies a top padding to the question view in onViewCreated unless it is a Flutter question.
 * Pinyin-read fragments with a valid quiz type get the padding minus the exam title bar height.
 * Exceptions are S5 or S6 on page type 3 and submitted page-type-3 questions, which fall through
 * to the full padding.
 */
package unnamed

import android.os.Bundle
import android.view.View

import com.vallenix.android.zebraenglish.fragment.QuestionFragment

import galrinia.chn.ChnChoiceChineseByReadPinyinFragment

import rentedor.activity.BaseUnitExamActivity

/**
 * 默认对题干添加顶部 padding。
 * 拼音阅读题减去考试页顶部高度；pageType 为 3 时 S5、S6 或已提交的题目除外
 */
abstract class TopPaddingQuestionFragment : QuestionFragment() {

    open fun shouldApplyTopPadding(): Boolean {
        return hasValidQuizType()
    }

    fun hasValidQuizType(): Boolean {
        // Missing quiz data or quiz type counts as invalid.
        return getQuizData()?.quizType?.retryableError() ?: false
    }

    open fun isPinyinReadFragment(): Boolean {
        return this is ChnChoiceChineseByReadPinyinFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the tag is skipped it stays empty, so the S5/S6 check below cannot match.
        var questionTag = ""
        if (isPinyinReadFragment() && hasValidQuizType()) {
            val quizData = getQuizData()
            if (quizData != null && !quizData.isSkippingTag) {
                questionTag = quizData.delegate?.getQuestionTag() ?: ""
            }
            val wrapper = getQuizData()
            // Only page type 3 with tag S5 or S6 skips this branch.
            if (wrapper?.pageType != 3 || !listOf("S5", "S6").contains(questionTag)) {
                val isSubmittedPage = getQuizData()?.pageType == 3 &&
                    getQuizData()?.delegate?.isSubmitted() ?: false
                if (!isSubmittedPage) {
                    if (!isFlutterQuestion()) {
                        // With a top padding of 200 and a title bar of 60 the view gets 140.
                        view.setPadding(0, QuizModeUtil.questionTopPadding - BaseUnitExamActivity.TITLE_BAR_HEIGHT, 0, 0)
                    }
                    // Returning here keeps the full padding below from replacing the reduced one.
                    return
                }
            }
        }
        if (!isFlutterQuestion()) {
            view.setPadding(0, QuizModeUtil.questionTopPadding, 0, 0)
        }
    }
}
