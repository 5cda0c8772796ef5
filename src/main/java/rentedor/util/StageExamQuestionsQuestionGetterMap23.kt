/*
 * Hands construction to LandscapeRepeatForSpeakQuestionFragment.newInstance, passing the index and
 * nothing taken from the Question.
 */
package rentedor.util

import com.vallenix.android.zebraenglish.episode.data.Question
import galrinia.eng.picandspeech.LandscapeRepeatForSpeakQuestionFragment

/**
 * Implementing the function type lets callers write this object's name followed by a question and
 * an index.
 */
internal object StageExamQuestionsQuestionGetterMap23 : (Question, Int) -> LandscapeRepeatForSpeakQuestionFragment {
    override fun invoke(question: Question, index: Int): LandscapeRepeatForSpeakQuestionFragment {
        return LandscapeRepeatForSpeakQuestionFragment.newInstance(
                   index,
                 )
    }

}
