/*
 * Binds a ChoiceQuestionContent into a ReadAndChoiceFragmentLayoutNewBinding as a function object,
 * so callers can hold the binding step before a binding exists.
 */
package galrinia.eng.readarticlejudge.rfct

import com.vallenix.android.chneng.databinding.ReadAndChoiceFragmentLayoutNewBinding

import unnamed.SetUtils

import galrinia.ChoiceQuestionContent

internal class BindChoiceContent(private val questionContent: ChoiceQuestionContent):
    (ReadAndChoiceFragmentLayoutNewBinding) -> Unit
{
    override fun invoke(binding: ReadAndChoiceFragmentLayoutNewBinding) {
        // Each invoke rebinds the same stored content.
        SetUtils.bindChoiceContent(binding, questionContent)
    }
}
