/*
 * Builds a LandscapeChoiceReplyDialogFragment with an arguments Bundle that holds the index and a
 * boolean "isChooseWord" flag.
 */
package rentedor.util

import com.vallenix.android.zebraenglish.episode.data.Question
import org.jetbrains.anko.support.v4.withArguments
import galrinia.eng.listenchoosetext.LandscapeChoiceReplyDialogFragment

internal object StageExamQuestionsQuestionGetterMap28 : (Question, Int) -> LandscapeChoiceReplyDialogFragment {
    override fun invoke(question: Question, index: Int): LandscapeChoiceReplyDialogFragment {
        // isChooseWord is always false here, so every fragment from this getter gets that flag
        // whatever the question is; the index goes in beside it.
        return LandscapeChoiceReplyDialogFragment().withArguments(
                    "index" to index,
                    "isChooseWord" to false
            )
    }

}
