/*
 * Builds a fresh LandscapeListenChoosePicFragment per call and sets its arguments to a Bundle that
 * carries only "index".
 */
package rentedor.util

import com.vallenix.android.zebraenglish.episode.data.Question
import org.jetbrains.anko.support.v4.withArguments
import galrinia.eng.listenchoosepic.LandscapeListenChoosePicFragment

internal object StageExamQuestionsQuestionGetterMap20 : (Question, Int) -> LandscapeListenChoosePicFragment {
    override fun invoke(question: Question, index: Int): LandscapeListenChoosePicFragment {
        // Anko's withArguments turns the pair into the fragment's arguments Bundle and returns the
        // same fragment.
        return LandscapeListenChoosePicFragment().withArguments(
                    "index" to index,
                    )
    }

}
