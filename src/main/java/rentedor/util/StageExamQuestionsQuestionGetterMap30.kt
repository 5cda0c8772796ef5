/*
 * Creates a PicTextHintAnswerQuestionFragment on each call, with an arguments Bundle that carries
 * just the question index under the "index" key.
 */
package rentedor.util

import android.os.Bundle
import com.vallenix.android.zebraenglish.episode.data.Question
import kotlin.jvm.internal.Lambda
import galrinia.eng.picandspeech.PicTextHintAnswerQuestionFragment

internal object StageExamQuestionsQuestionGetterMap30 : Lambda<PicTextHintAnswerQuestionFragment>(2), (Question, Int) -> PicTextHintAnswerQuestionFragment {
    override fun invoke(question: Question, index: Int): PicTextHintAnswerQuestionFragment {
        return PicTextHintAnswerQuestionFragment().apply {
            val bundle = Bundle()
            bundle.putInt("index", index)
            // Assigning arguments replaces any Bundle the new fragment had, and it must be done
            // before the fragment's state is saved.
            arguments = bundle
        }
    }
}
