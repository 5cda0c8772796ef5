/*
 * Wraps a RichTextChoiceQuestionContent in a function that, once given a
 * ReadAndChoiceFragmentLayoutNewBinding, binds it through SetUtils.bindRichTextContent.
 */
package galrinia.eng.readarticlejudge.rfct

import com.vallenix.android.chneng.databinding.ReadAndChoiceFragmentLayoutNewBinding

import unnamed.SetUtils

import galrinia.chn.RichTextChoiceQuestionContent

internal class BindRichTextContent(private val richTextQuestionContent: RichTextChoiceQuestionContent) :
    (ReadAndChoiceFragmentLayoutNewBinding) -> Unit {
    override fun invoke(binding: ReadAndChoiceFragmentLayoutNewBinding) {
        // Every call reuses the content captured at construction.
        SetUtils.bindRichTextContent(binding, richTextQuestionContent)
    }

}
