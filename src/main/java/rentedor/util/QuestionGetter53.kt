/*
 * Creates a ChnReadQuestionFragment directly and attaches the index under "index" with putArgs;
 * apply makes the fragment itself the return value.
 */
package rentedor.util

import com.vallenix.android.zebraenglish.episode.data.Question
import unnamed.ChnReadQuestionFragment
import unnamed.putArgs

internal object QuestionGetter53: (Question, Int) -> ChnReadQuestionFragment {
    override fun invoke(question: Question, index: Int): ChnReadQuestionFragment {
        return ChnReadQuestionFragment().apply { putArgs("index" to index) }
    }
}
