/*
 * Delegates to the LandscapeRepeatForSpeakQuestionFragment.newInstance factory and hands it only
 * the index, so the Question is not passed on.
 */
package rentedor.util

import com.vallenix.android.zebraenglish.episode.data.Question
import galrinia.eng.picandspeech.LandscapeRepeatForSpeakQuestionFragment

/**
 * Because it is typed as a two-argument function, callers can invoke the object directly with a
 * question and its position.
 */
internal object StageExamQuestionsQuestionGetterMap21 : (Question, Int) -> LandscapeRepeatForSpeakQuestionFragment {
    override fun invoke(question: Question, index: Int): LandscapeRepeatForSpeakQuestionFragment {
        return LandscapeRepeatForSpeakQuestionFragment.newInstance(
                   index,
                 )
    }

}
