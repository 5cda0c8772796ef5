/*
 * Builds a LandscapeListenChoosePicFragment for one question position, with an arguments Bundle
 * that carries only "index".
 */
package rentedor.util

import com.vallenix.android.zebraenglish.episode.data.Question
import org.jetbrains.anko.support.v4.withArguments
import galrinia.eng.listenchoosepic.LandscapeListenChoosePicFragment

internal object StageExamQuestionsQuestionGetterMap17 : (Question, Int) -> LandscapeListenChoosePicFragment {
    override fun invoke(question: Question, index: Int): LandscapeListenChoosePicFragment {
        // Anko's withArguments builds a Bundle from the pairs, sets it as the fragment's arguments
        // and returns that same fragment.
        return LandscapeListenChoosePicFragment().withArguments(
                    "index" to index,
                    )
    }

}
