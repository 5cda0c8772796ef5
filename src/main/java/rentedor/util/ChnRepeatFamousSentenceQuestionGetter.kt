/*
 * Creates a new ChnRepeatFamousSentenceFragmentNew through its no-argument constructor and passes
 * the given index to it in the argument bundle under "index".
 */
package rentedor.util

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.episode.data.Question
import galrinia.chn.ChnRepeatFamousSentenceFragmentNew

internal object ChnRepeatFamousSentenceQuestionGetter : (Question, Int) -> ChnRepeatFamousSentenceFragmentNew {
    override fun invoke(question: Question, index: Int): ChnRepeatFamousSentenceFragmentNew {
        return ChnRepeatFamousSentenceFragmentNew::class.java.newInstance().apply {
            arguments = bundleOf("index" to index)
        }
    }
}
