/*
 * Writing-question fragment that picks a pad or phone layout and supplies a layout config of 1% of
 * screen width with a 15:9 aspect ratio.
 */
package unnamed

import com.zebra.android.common.util.DisplayUtils
import galrinia.quality.WritingChooseQuestionContent
import galrinia.writing.BaseWritingQuestionFragment
import galrinia.writing.view.WordNestWithoutQImgOptionsView

class WritingNestWithoutQImgFragment :
    BaseWritingQuestionFragment<WritingChooseQuestionContent, WordNestWithoutQImgOptionsView>() {
    /**
     * Example: a 1080 px screen width gives 10 (10.8 truncated).
     */
    private val layoutConfig = WritingLayoutConfig(
        (screenWidth * 0.01f).toInt(),
        AspectRatio(15, 9)
    )

    /**
     * Chosen once when the fragment is constructed, so the device type is read at that moment.
     */
    private val layoutId = if (DisplayUtils.isPad()) R.layout.writing_episode_quiz_nest_without_qes_layout_hd
        else R.layout.writing_episode_quiz_nest_without_qes_layout

    override fun getLayout() = layoutId

    override fun getLayoutConfig() = layoutConfig
}
