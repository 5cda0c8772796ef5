/*
 * Gets a LandscapeRepeatForSpeakQuestionFragment from that class's newInstance factory, giving it
 * only the position index.
 */
package rentedor.util

import com.vallenix.android.zebraenglish.episode.data.Question
import galrinia.eng.picandspeech.LandscapeRepeatForSpeakQuestionFragment

/**
 * Declared as a function type, so this object can be called like a lambda taking a question and an
 * index.
 */
internal object StageExamQuestionsQuestionGetterMap22 : (Question, Int) -> LandscapeRepeatForSpeakQuestionFragment {
    override fun invoke(question: Question, index: Int): LandscapeRepeatForSpeakQuestionFragment {
        return LandscapeRepeatForSpeakQuestionFragment.newInstance(
                   index,
                 )
    }

}
