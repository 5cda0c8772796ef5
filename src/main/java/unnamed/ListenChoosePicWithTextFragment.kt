/*
 * Takes the option count of a listen-and-choose-picture question from its number of option texts,
 * or 0 when the content or the list is null.
 */
package unnamed

import galrinia.chn.BaseChineseListenAndChoosePicQuestionFragment
import galrinia.chn.ChineseListenAndChoosePicWithTextQuestionContent

class ListenChoosePicWithTextFragment :
    BaseChineseListenAndChoosePicQuestionFragment<ChineseListenAndChoosePicWithTextQuestionContent>() {
    override fun getOptionCount(): Int {
        return getQuestionContent()?.optionTexts?.size ?: 0
    }
}
