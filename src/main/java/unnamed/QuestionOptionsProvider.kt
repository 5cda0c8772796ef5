/*
 * Looks up question items lazily: each call reads the current index and delegate, and returns null
 * when there is no delegate.
 */
package unnamed

import com.vallenix.android.zebraenglish.episode.data.QuestionContent
import com.vallenix.android.zebraenglish.fragment.QuestionFragment

class QuestionOptionsProvider<T : QuestionContent>(val indexProvider: () -> Int, val delegateProvider: () -> QuestionFragment.QuestionFragmentDelegate?) {
    fun getOptions(): List<QuestionWrapper>? {
        return delegateProvider.invoke()?.getQuestionItems(indexProvider.invoke())
    }
}
