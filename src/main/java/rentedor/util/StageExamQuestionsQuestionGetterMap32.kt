/*
 * Creates a LandscapeReadPicAndAnswerQuestionFragment on each call and attaches a Bundle whose
 * only entry is the question index under "index".
 */
package rentedor.util

import android.os.Bundle
import com.vallenix.android.zebraenglish.episode.data.Question
import kotlin.jvm.internal.Lambda
import galrinia.eng.picandspeech.LandscapeReadPicAndAnswerQuestionFragment

internal object StageExamQuestionsQuestionGetterMap32 : Lambda<LandscapeReadPicAndAnswerQuestionFragment>(2), (Question, Int) -> LandscapeReadPicAndAnswerQuestionFragment {
    override fun invoke(question: Question, index: Int): LandscapeReadPicAndAnswerQuestionFragment {
        return LandscapeReadPicAndAnswerQuestionFragment().apply {
            val bundle = Bundle()
            // putInt stores the value as an Int, so it comes back through getInt("index"); if the
            // key is absent, getInt returns 0.
            bundle.putInt("index", index)
            arguments = bundle
        }
    }
}
