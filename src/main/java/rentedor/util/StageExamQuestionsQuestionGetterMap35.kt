/*
 * Builds a LandscapeChoiceReplyDialogFragment whose arguments, set through Anko's withArguments,
 * carry the question index and an "isChooseWord" flag fixed at true.
 */
package rentedor.util

import com.vallenix.android.zebraenglish.episode.data.Question
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.support.v4.withArguments
import galrinia.eng.listenchoosetext.LandscapeChoiceReplyDialogFragment

internal object StageExamQuestionsQuestionGetterMap35 : Lambda<LandscapeChoiceReplyDialogFragment>(2), (Question, Int) -> LandscapeChoiceReplyDialogFragment {
    override fun invoke(question: Question, index: Int): LandscapeChoiceReplyDialogFragment {
        // withArguments sets the Bundle on the fragment and returns that same fragment, so its
        // result can be returned directly.
        return LandscapeChoiceReplyDialogFragment().withArguments(
            "index" to index,
            "isChooseWord" to true,
        )
    }
}
