/*
 * Subclasses the listen-and-choose-picture question fragment so that option text is shown only in
 * one delegate setup, autoplay follows the delegate's timer, and a fixed layout config is
 * supplied.
 */
package unnamed

import galrinia.chn.BaseChineseListenAndChoosePicQuestionFragment
import galrinia.chn.ChineseListenAndChoosePicWithTextQuestionContent

class ChineseListenChoosePicWithTextFragment : BaseChineseListenAndChoosePicQuestionFragment<ChineseListenAndChoosePicWithTextQuestionContent>() {

    /**
     * False when there is no delegate.
     */
    override fun isAutoPlayEnabled(): Boolean = delegate?.isTimerRunning() ?: false

    override fun getOptionText(location: Int): String? {
        // Text is returned only for a total count of 0 and an episode type of 1 or 12. A null
        // delegate fails both checks, so in practice this method returns an empty string, never
        // null.
        if (delegate?.getTotalCount() == 0) {
            if (delegate?.getEpisodeType() == 1 ||
                delegate?.getEpisodeType() == 12
            ) {
                // 带有文字选项的听音选图
                return getQuestionContent()?.optionTexts?.getOrNull(location) ?: ""
            }
        }
        return ""
    }

    override fun getLayoutConfig(): OptionLayoutConfig {
        val showAllOptions = true
        val maxOptionHeightLessThan2Lines = 3
        return OptionLayoutConfig(
            showAllOptions,
            maxOptionHeightLessThan2Lines
        )
    }
}
