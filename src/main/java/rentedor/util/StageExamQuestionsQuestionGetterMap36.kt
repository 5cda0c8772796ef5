/*
 * Matches StageExamQuestionsQuestionGetterMap35: each call yields a new
 * LandscapeChoiceReplyDialogFragment with the question index under "index" and "isChooseWord" set
 * to true.
 */
package rentedor.util

import com.vallenix.android.zebraenglish.episode.data.Question
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.support.v4.withArguments
import galrinia.eng.listenchoosetext.LandscapeChoiceReplyDialogFragment

internal object StageExamQuestionsQuestionGetterMap36 : Lambda<LandscapeChoiceReplyDialogFragment>(2), (Question, Int) -> LandscapeChoiceReplyDialogFragment {
    override fun invoke(question: Question, index: Int): LandscapeChoiceReplyDialogFragment {
        // Both entries are constants or the index; nothing here is derived from the question's
        // contents.
        return LandscapeChoiceReplyDialogFragment().withArguments(
            "index" to index,
            "isChooseWord" to true,
        )
    }
}
