/*
 * Builds a fresh ChnRecognizeReadPoetryWordsFragmentNew for a question position and stores that
 * position under the "index" argument key, so the fragment can read it after creation.
 */
package rentedor.util

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.episode.data.Question
import galrinia.chn.ChnRecognizeReadPoetryWordsFragmentNew

internal object ChnRecognizeReadPoetryWordsQuestionGetter : (Question, Int) -> ChnRecognizeReadPoetryWordsFragmentNew {
    override fun invoke(question: Question, index: Int): ChnRecognizeReadPoetryWordsFragmentNew {
        return ChnRecognizeReadPoetryWordsFragmentNew::class.java.newInstance().apply {
            arguments = bundleOf("index" to index)
        }
    }
}
