/*
 * Shows a landscape text-choice question page and wires it to ChoiceTextViewModel. It inflates a
 * layout only when the question type appears in typeConfigs, then fills the stem text switcher and
 * option list from the first question item of its page. Option taps and submission go to the view
 * model, which calls back through the ChoiceAnswerListener methods to redraw options and play
 * feedback sounds. Several of those callbacks do nothing while isAlive is false. onViewCreated
 * builds content only if innerCreateView set contentFactory, but it calls viewModel.onViewReady in
 * every case.
 */
package galrinia.eng.choosetext

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.vallenix.android.zebraenglish.episode.util.EpisodeTextUtils
import com.vallenix.android.zebraenglish.picbook.util.PicbookSoundPlayer
import kotlinx.coroutines.delay
import unnamed.AbstractQuestionFragment
import unnamed.AppLog
import unnamed.ChoiceTextViewModel
import unnamed.ChoiceTextViewModelFactory
import unnamed.ContainerIds
import unnamed.DrawableIds
import unnamed.AnimationIds
import unnamed.FragmentViewProperty
import unnamed.LocalStatisticsContent
import unnamed.OptionItemState
import unnamed.OptionLayoutConfig
import unnamed.QuestionPage
import unnamed.QuizDataFactory
import unnamed.SoundResources
import unnamed.TextSwitcherViewFactory
import unnamed.isAlive
import unnamed.QuestionFragmentUtilsKt.isOrdinaryEnglishQuizEntry
import galrinia.ChoiceQuestionContent
import galrinia.eng.choicelayout.EngChoiceUiConfig
import galrinia.eng.choicelayout.EngLandscapeChoiceLayout
import galrinia.eng.choicelayout.EngTextOptionItemConfig
import galrinia.eng.choicelayout.OptionWidth
import galrinia.eng.choicelayout.SketletonConfig
import galrinia.viewmodel.AnswerContentMode
import galrinia.viewmodel.ChoiceAnswerListener
import galrinia.viewstate.OptionViewState

class LandscapeReadingChoiceTextFragmentNew : AbstractQuestionFragment(), QuestionPage, ChoiceAnswerListener {
    
    /**
     * Only type 172 is listed, so innerCreateView returns a blank View for every other type and
     * leaves contentFactory unset.
     */
    companion object {
        val typeConfigs = mapOf(172 to ChoiceTextTypeConfig())
    }

    private var binding: ViewBinding by FragmentViewProperty(this)
    /**
     * Computed on first read and then cached, so index must be set before anything reads type, id
     * or questionContent.
     */
    private val questionWrapper by lazy {
        delegate?.getQuestionItems(index)?.getOrNull(0)
    }
    /**
     * Null when there is no item or its content is not a ChoiceQuestionContent, and onViewCreated
     * then skips all option and stem setup.
     */
    private val questionContent by lazy {
        questionWrapper?.question?.content as? ChoiceQuestionContent
    }
    private var choiceLayout: EngLandscapeChoiceLayout? = null
    /**
     * The fragment itself fills both listener slots of the factory.
     */
    private val viewModel by viewModels<ChoiceTextViewModel> {
        val data = QuizDataFactory.createQuizData(delegate)
        ChoiceTextViewModelFactory(data, this, this, false)
    }
    private lateinit var contentFactory : ContentFactory

    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        index = arguments?.getInt("index") ?: 0
        typeConfigs[type] ?: return View(context)

        // The factory is picked from the content and supplies both the inflation step and the way
        // to reach the choice layout inside the binding.
        contentFactory = EngChoiceTextBuilder.buildWith(questionContent)
        binding = contentFactory.bindingGetter(inflater, container)
        return binding.root
    }
    override fun shouldShowTitle() = true

    override fun isSwipeEnabled2() = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isInitialized check covers the unsupported-type path, where innerCreateView returned
        // early without setting contentFactory.
        questionContent?.takeIf { ::contentFactory.isInitialized }?.let {
            choiceLayout = contentFactory.viewRootGetter(binding)
            choiceLayout?.applyUiConfig(
                config = EngChoiceUiConfig(
                    sketletonConfig = SketletonConfig.OPTION_TITLE,
                    optionLayoutConfig = OptionLayoutConfig(
                        optionWidth = OptionWidth.MAX,
                        optionItemConfig = EngTextOptionItemConfig()
                    )
                )
            )

            // The scroll container's top margin is cleared when this is an ordinary English quiz
            // entry on its last page, or whenever isAlive is true.
            if ((isOrdinaryEnglishQuizEntry(this) && delegate?.hasNextPage() != true) || isAlive) {
                choiceLayout?.findViewById<View>(ContainerIds.scroll_container)
                    ?.let { it.layoutParams as? ViewGroup.MarginLayoutParams }
                    ?.let { it.topMargin = 0 }
            }

            choiceLayout?.let { layout ->
                val textContext  = context
                val textSwitcher = layout.textSwitcher
                textSwitcher.inAnimation = AnimationUtils.loadAnimation(textContext, AnimationIds.fade_in)
                textSwitcher.outAnimation = AnimationUtils.loadAnimation(textContext, AnimationIds.fade_out)
                textSwitcher.setFactory(TextSwitcherViewFactory(textContext, type))

                // For type 170 the stem text is built from the whole content, and for other types
                // the raw text is used. An empty or null stem leaves the switcher's visibility as
                // it was.
                val stem = if (it.type == 170) EpisodeTextUtils.buildStemText(it) else it.text
                if (stem?.isNotEmpty() == true) {
                    textSwitcher.visibility = View.VISIBLE
                    EpisodeTextUtils.showStemText(
                        textSwitcher = textSwitcher,
                        text = stem,
                        questionType = type,
                        questionContent = it
                    )
                }
            }

            // Only the tapped index goes to the view model; the item state and UI arguments are
            // ignored.
            choiceLayout?.textOptionsView?.setOnOptionClick { itemIndex, itemState, itemUi ->
                viewModel.selectOption(itemIndex)
            }

            choiceLayout?.textOptionsView?.let {
                with(viewModel) {
                    // The same status goes to every option. It is 2 when isAlive and reviewing a
                    // correct answer, 1 when reviewing a wrong one, and 0 otherwise, so a reviewed
                    // wrong answer marks all options 1.
                    val state = model.currentOptionStates().map {
                        OptionItemState().apply {
                            text = it.text
                            tag = null
                            status = if (isAlive && model.isReviewing()) {
                                if (model.isAnsweredCorrectly()) 2 else 1
                            } else 0
                        }
                    }
                    it.bindOptions(state)
                }
            }
        }
        // Called even when the content setup above was skipped.
        viewModel.onViewReady()
    }

    override val id get() = questionWrapper?.question?.id

    override val type get() = questionWrapper?.question?.type

    /**
     * Pauses first, then reports the question as submitted.
     */
    override fun onClear() {
        pause()
        onQuestionSubmitted()
    }

    /**
     * Re-enables option taps along with the fragment's enabled flag, and onLeave below reverses
     * both.
     */
    override fun onEnter() {
        choiceLayout?.textOptionsView?.setOptionsEnabled(true)
        enabled = true
    }

    override fun onLeave() {
        choiceLayout?.textOptionsView?.setOptionsEnabled(false)
        enabled = false
    }

    override fun onReset() {
        onDialogDismissed()
        resume()
    }

    /**
     * The base submission runs before the view model submits.
     */
    override fun submitAnswer() {
        super.submitAnswer()
        viewModel.submit()
    }

    override fun getQuestionIndex() = questionWrapper?.originalIndex

    override fun onAnswerCleared2() {

    }

    override fun fillStatistics(localContent: ArrayList<LocalStatisticsContent>, successContent: ArrayList<LocalStatisticsContent>) = ChoiceAnswerListener.collectStatistics(localContent, successContent)

    override suspend fun onCompleteAsync() {}

    override suspend fun awaitDelay() {
        delay(500)
    }

    /**
     * Builds one state per option text and marks a state correct only where its index equals
     * correctIndex; for example, texts a, b, c with correctIndex 1 mark only b. Returns an empty
     * list without content.
     */
    override fun getOptionStates() = questionContent?.optionTexts?.mapIndexed { index, s ->
        OptionViewState(index, isCorrect = questionContent?.correctIndex == index, text = s)
    } ?: emptyList()

    override fun setOptionSelected(index: Int) {
        if (isAlive) {
            choiceLayout?.textOptionsView?.setOptionSelectUi(
                option = index,
                disable = false,
                background = DrawableIds.episode_shape_bg_choice_reply_option_test,
                enable = true
            )
        }

    }

    override fun resetOptionUi(option: Int) {
        if (isAlive) {
            choiceLayout?.textOptionsView?.setOptionNormalUi(option)
        }
    }

    override fun setEditable(enable: Boolean) {
    }

    /**
     * The callback fires as soon as showCorrectOption is called, and the option is locked.
     */
    override fun showCorrectAnswer(index: Int, callback: (() -> Unit)?) {
        PicbookSoundPlayer.play(SoundResources.chinese_correct)
        choiceLayout?.textOptionsView?.showCorrectOption(index = index,speed = null, lockOption = true)
        callback?.invoke()
    }

    override fun getAnswerContentMode() = AnswerContentMode.CHOICE_ANSWER_CONTENT

    override fun isAnswerLocked() = false

    /**
     * Answered and correct shows the correct style, and answered and wrong shows the wrong style.
     * Unanswered and correct shows the selected style, and unanswered and wrong changes nothing.
     */
    override fun showAnswerResult(index: Int, isCorrect: Boolean, isAnswered: Boolean) {
        if (!isAlive) return
        choiceLayout?.textOptionsView?.let {
            when {
                isAnswered -> when {
                    isCorrect -> it.setViewAnswerCorrectUi(index)
                    else -> it.setOptionWrongUi(index, true)
                }
                isCorrect -> it.setOptionSelectUi(index, true)
            }
        }
    }

    /**
     * The callback and then controlModel.onWrongAnswerShown run only when showWrongOption invokes
     * its completion block.
     */
    override fun showWrongAnswer(index: Int, callback: (() -> Unit)?) {
        PicbookSoundPlayer.play(SoundResources.chn_dong)
        choiceLayout?.textOptionsView?.showWrongOption(index) {
            callback?.invoke()
            controlModel.onWrongAnswerShown()
        }
    }

    override fun getAnswerTime() = -1L

    override fun getStatusCode() = 0
    /**
     * Logs the page name each time an instance is constructed.
     */
    init {
        AppLog.logPage("EngChooseTextWithoutStemAudioFragment")
    }
    
    /**
     * Both functions must agree on the binding type, because viewRootGetter receives the binding
     * that bindingGetter produced.
     */
    class ContentFactory(
        val bindingGetter: (LayoutInflater, ViewGroup?) -> ViewBinding,
        val viewRootGetter: (ViewBinding) -> EngLandscapeChoiceLayout
    )
}
