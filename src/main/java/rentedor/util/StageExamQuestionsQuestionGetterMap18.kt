/*
 * Returns a new LandscapeListenChoosePicFragment on each call, with the index stored in its
 * arguments under "index".
 */
package rentedor.util

import com.vallenix.android.zebraenglish.episode.data.Question
import org.jetbrains.anko.support.v4.withArguments
import galrinia.eng.listenchoosepic.LandscapeListenChoosePicFragment

internal object StageExamQuestionsQuestionGetterMap18 : (Question, Int) -> LandscapeListenChoosePicFragment {
    override fun invoke(question: Question, index: Int): LandscapeListenChoosePicFragment {
        // withArguments sets the Bundle on this fragment and returns it, so the constructor call
        // and the argument setup form one expression.
        return LandscapeListenChoosePicFragment().withArguments(
                    "index" to index,
                    )
    }

}
