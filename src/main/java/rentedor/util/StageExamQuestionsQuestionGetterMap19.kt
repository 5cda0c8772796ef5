/*
 * Creates a LandscapeListenChoosePicFragment whose arguments hold just the given position, stored
 * under the key "index".
 */
package rentedor.util

import com.vallenix.android.zebraenglish.episode.data.Question
import org.jetbrains.anko.support.v4.withArguments
import galrinia.eng.listenchoosepic.LandscapeListenChoosePicFragment

internal object StageExamQuestionsQuestionGetterMap19 : (Question, Int) -> LandscapeListenChoosePicFragment {
    override fun invoke(question: Question, index: Int): LandscapeListenChoosePicFragment {
        // Anko turns the pair into the fragment's arguments Bundle and hands back the same
        // fragment instance.
        return LandscapeListenChoosePicFragment().withArguments(
                    "index" to index,
                    )
    }

}
