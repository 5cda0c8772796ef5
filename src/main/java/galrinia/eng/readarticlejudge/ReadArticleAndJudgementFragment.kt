/*
 * Shows a read-the-article-and-judge question as a variant of ReadArticleAndChooseFragment. It
 * inflates a standard or HD landscape layout, drops the top margin in full-height mode, and places
 * the options and judge container at top margins scaled from the view height. When the view height
 * is not yet known, it uses a screen-based fallback height. Completion submits the question, and a
 * wrong answer plays an effect and notifies the control model.
 */
package galrinia.eng.readarticlejudge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.util.ui.AvatarLoader
import com.vallenix.android.zebraenglish.util.ui.ViewEffectUtils
import com.yuantiku.android.common.injector.ViewId
import com.zebra.android.common.util.DisplayUtils

import unnamed.DensityUtils
import unnamed.LayoutIds2
import unnamed.LayoutModeUtils
import unnamed.QuestionFragmentUtilsKt as QuestionFragmentUtils
import unnamed.ScreenUtils
import unnamed.StringUtils2

class ReadArticleAndJudgementFragment : ReadArticleAndChooseFragment() {

    @ViewId(resName="judge_container")
    private var judgeContainer: ConstraintLayout? = null
    /**
     * Computed once when the fragment is constructed: screen height minus 44dp. getScaledHeight
     * uses it when no usable view height is available.
     */
    private val defaultHeight = ScreenUtils.getScreenHeight("") - DensityUtils.dpToPx(44)

    override fun isInputEnabled(): Boolean {
        // Input is accepted only while inputLocked is false.
        return !inputLocked
    }

    override fun reloadContent() {
        onDialogDismissed()
    }

    override fun onPrepareView() {
    }

    override fun onResetState() {
    }

    override fun onCompleteAction() {
        onQuestionSubmitted()
    }

    override fun getWrongAnswerFlag(): Int {
        // Returns 0 only when the content reports correct; a null choiceContent() also yields 1,
        // because null == true is false.
        return if (choiceContent()?.correct == true) 0 else 1
    }

    override fun innerCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false, so the container only supplies LayoutParams and the caller adds
        // the view.
        val contentView = inflater.inflate(
            if (DisplayUtils.isHdScreen()) LayoutIds2.episode_fragment_landscape_read_article_and_judgement_hd
            else LayoutIds2.episode_fragment_landscape_read_article_and_judgement, container, false
        )
        // && binds tighter than ||, so this reads (ordinary entry and no next page) or full
        // screen; a null questionDelegate counts as no next page.
        if (QuestionFragmentUtils.isOrdinaryEnglishQuizEntry(this) &&
            questionDelegate?.hasNextPage() != true || LayoutModeUtils.isFullScreen(this)
        ) {
            val layoutParams = contentView.layoutParams
            // The params can be absent or lack margins, so topMargin is cleared only for
            // MarginLayoutParams.
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.topMargin = 0
            }
        }

        return contentView
    }

    override fun adjustLayoutHeights() {
        val content = choiceContent()
        if (content != null) {
            val imageUrl = content.imageUrl
            // An image URL is only logged here; this method does not load or display it.
            if (imageUrl != null && !StringUtils2.isBlank(imageUrl)) {
                SlsClog.log("deprecate/ReadArticleAndJudgementFragment/hasImage")
            }
        }
        // This is the same condition as in innerCreateView, so the margins match the layout chosen
        // there.
        val fullHeight = QuestionFragmentUtils.isOrdinaryEnglishQuizEntry(this) &&
            questionDelegate?.hasNextPage() != true || LayoutModeUtils.isFullScreen(this)
        var extraTopMargin:Int = 0
        if (fullHeight) {
            // WRAP_CONTENT, so the options grow with their content down to a 56dp minimum.
            optionsLayout().layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            optionsLayout().minimumHeight = DensityUtils.dpToPx(56)
            optionsLayout().getChildAt(0)?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            extraTopMargin = 0
        }else{
            // Outside full-height mode, the options sit 44dp lower than the scaled margin alone.
            extraTopMargin = DensityUtils.dpToPx(44)
        }

        // With a 1000px usable height and no full-height mode, the options get 95 + 44dp and the
        // judge container gets 25px.
        AvatarLoader.setTopMargin(getScaledHeight(0.095f) + extraTopMargin, optionsLayout())
        judgeContainer?.let { AvatarLoader.setTopMargin(getScaledHeight(0.025f), it) }
        // fullHeight implies getScaledHeight reads the real view height, so the margins are redone
        // without the extra offset once that height exists.
        if (fullHeight) {
            view?.let{
                // When a layout is already settled, the height is final, so the margins are
                // applied immediately.
                if(it.isLaidOut && !it.isLayoutRequested){
                    AvatarLoader.setTopMargin(getScaledHeight(0.095f), optionsLayout())
                    judgeContainer?.let { container -> AvatarLoader.setTopMargin(getScaledHeight(0.025f), container) }

                }else{
                    // Margins depend on the measured view height, so apply them once layout has happened
                    it.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                        AvatarLoader.setTopMargin(getScaledHeight(0.095f), optionsLayout())
                        // The listener is never removed, so it reapplies these margins after every
                        // later layout change.
                        judgeContainer?.let { container -> AvatarLoader.setTopMargin(getScaledHeight(0.025f), container) }
                    }
                }
            }
        }
    }

    override fun onWrong(view: View) {
        ViewEffectUtils.playWrongEffect(view)
        // The effect plays first, then the control model is told about the wrong answer.
        controlModel.notifyWrongAnswer()
    }

    override fun onFocusChanged(visible: Boolean) {
    }

    /**
     * Example: a 1000px view with no padding and ratio = 0.095 gives 95px.
     */
    fun getScaledHeight(ratio: Float): Int {
        // When both checks are false, the result always comes from defaultHeight, whatever size
        // the view has.
        val hasContentBelow =
            QuestionFragmentUtils.isOrdinaryEnglishQuizEntry(this) || LayoutModeUtils.isFullScreen(this)
        // The view height excludes vertical padding and is 0 while there is no view; requireView()
        // runs only once height is non-null.
        val viewHeight =
            view?.height?.minus(requireView().paddingTop + requireView().paddingBottom) ?: 0
        val heightToUse = when {
            !hasContentBelow -> defaultHeight
            viewHeight <= 0 -> defaultHeight
            else -> viewHeight
        }
        // The result truncates toward zero, so 999px at 0.025 gives 24, not 25.
        return (heightToUse * ratio).toInt()
    }
}
