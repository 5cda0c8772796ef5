/*
 * Creates a LandscapeRepeatQuestionFragment and gives it an arguments Bundle that holds only the
 * index, under the key "index".
 */
package rentedor.util

import com.vallenix.android.zebraenglish.episode.data.Question
import org.jetbrains.anko.support.v4.withArguments
import unnamed.LandscapeRepeatQuestionFragment

internal object StageExamQuestionsQuestionGetterMap2 : (Question, Int) -> LandscapeRepeatQuestionFragment {
    override fun invoke(question: Question, index: Int): LandscapeRepeatQuestionFragment {
        // withArguments stores the pairs in a Bundle on this fragment and returns the fragment
        // itself, ready to be shown.
        return LandscapeRepeatQuestionFragment().withArguments(
                    "index" to index,
            )
    }

}
