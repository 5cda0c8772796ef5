/*
 * Supplies a writing quiz screen with horizontally laid-out choices, picking its layout size
 * limits and resource from option count and display type.
 */
package unnamed

import com.zebra.android.common.util.DisplayUtils
import galrinia.quality.WritingChooseQuestionContent
import galrinia.writing.BaseWritingQuestionFragment
import galrinia.writing.view.HorizontalChooseOptionsView

/**
 * 横向选择题
 */
class HorizontalChooseQuestionFragment :
    BaseWritingQuestionFragment<WritingChooseQuestionContent, HorizontalChooseOptionsView>() {

    /**
     * Built once during construction, so screenHeight and optionIds must already be usable then.
     * Four or more options give limits 8 and 3, and fewer options or a null list give 10 and 4. A
     * 1000-pixel screen height gives 85 as the first value.
     */
    private val layoutConfig = QuestionLayoutConfig(
        (screenHeight * 0.085f).toInt(),
        HorizontalLayoutLimit(
            if ((optionIds?.size ?: 0) >= 4) 8 else 10,
            if ((optionIds?.size ?: 0) >= 4) 3 else 4
        )
    )

    /**
     * Chosen once per instance: the HD layout on HD displays, the regular one otherwise.
     */
    private val layoutResId = if (DisplayUtils.isHd()) {
        WritingLayouts.writing_episode_quiz_horizontal_question_layout_hd
    } else {
        WritingLayouts.writing_episode_quiz_horizontal_question_layout
    }

    override fun getLayoutConfig(): QuestionLayoutConfig {
        return layoutConfig
    }

    override fun getLayout(): Int {
        return layoutResId
    }
}
