/*
 * Creates a NewReadArticleAndJudgeFragment with its constructor and hands it the index under
 * "index" through putArgs inside apply, which returns the fragment.
 */
package rentedor.util

import com.vallenix.android.zebraenglish.episode.data.Question
import unnamed.putArgs
import galrinia.eng.readarticlejudge.rfct.NewReadArticleAndJudgeFragment

internal object QuestionGetter48: (Question, Int) -> NewReadArticleAndJudgeFragment {
    override fun invoke(question: Question, index: Int): NewReadArticleAndJudgeFragment {
        return NewReadArticleAndJudgeFragment().apply { putArgs("index" to index) }
    }
}
