package galrinia.eng.readarticlejudge

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.vallenix.android.chneng.databinding.ReadAndChoiceFragmentLayoutNewBinding
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import com.vallenix.android.zebraenglish.util.ui.ViewEffectUtils
import com.zebra.android.common.util.DisplayUtils
import galrinia.chn.RichTextChoiceQuestionContent
import galrinia.eng.readarticlejudge.rfct.BindChoiceContent
import galrinia.eng.readarticlejudge.rfct.BindRichTextContent
import unnamed.AbstractQuestionFragment
import unnamed.LayoutIds2
import unnamed.QuestionPage
import unnamed.QuestionWrapper

/**
 * A read-and-choose page: the passage (with its picture and audio, when the content has them), the
 * question and its options. The child taps one option: it is judged against the content's answer
 * ([getWrongAnswerFlag]), marked green or red, and saved to the host, 3 stars when right, else 1;
 * then the page takes no more taps. A judge question (no option texts) offers right and wrong.
 * Subclasses (the judge pages) bring their own layout, with the same view ids, and tune the hooks.
 */
open class ReadArticleAndChooseFragment : AbstractQuestionFragment(), QuestionPage {

    /** Set once the child has chosen (or the page cannot be answered): options take no more taps. */
    protected var inputLocked = false

    /** The host the page reads its question from and saves its answer to. */
    protected val questionDelegate: QuestionFragment.QuestionFragmentDelegate?
        get() = delegate

    private var binding: ReadAndChoiceFragmentLayoutNewBinding? = null

    /** The option the child chose, -1 before. */
    var chosenOption = -1
        private set

    override fun getLayout(): Int = LayoutIds2.read_and_choice_fragment_layout_new

    /** The judge pages' layout: the statement box and the right and wrong options under the passage. */
    protected fun judgeLayout(): Int =
        if (DisplayUtils.isHdScreen()) LayoutIds2.episode_fragment_landscape_read_article_and_judgement_hd
        else LayoutIds2.episode_fragment_landscape_read_article_and_judgement

    override fun questionWrapper(): QuestionWrapper? = delegate?.getQuestionItems(index)?.firstOrNull()

    fun choiceContent(): ReadArticleQuestionContent? = questionWrapper()?.question?.content as? ReadArticleQuestionContent

    /** The box holding the question and (on the choose page) its options. */
    fun optionsLayout(): ViewGroup = requireNotNull(binding) { "no view" }.optionsLayout

    /** The option views, in option order. */
    fun optionViews(): List<View> {
        val container = binding?.optionsContainer ?: return emptyList()
        return (0 until container.childCount).map { container.getChildAt(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ReadAndChoiceFragmentLayoutNewBinding.bind(view).also { binding = it }
        val content = choiceContent()
        if (content == null) {
            // Nothing to answer: the page says so instead of showing an empty question.
            inputLocked = true
            binding.articleText.text = ERROR_TEXT
            binding.optionsLayout.visibility = View.GONE
            binding.optionsContainer.visibility = View.GONE
            return
        }
        binding.playAudio.setOnClickListener { playAudio() }
        bindContent(content)
        restoreAnswer()
        adjustLayoutHeights()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun bindContent(content: ReadArticleQuestionContent) {
        val binding = binding ?: return
        val bind: (ReadAndChoiceFragmentLayoutNewBinding) -> Unit =
            if (content is RichTextChoiceQuestionContent) BindRichTextContent(content) else BindChoiceContent(content)
        bind(binding)
        optionViews().forEachIndexed { option, optionView ->
            optionView.setOnClickListener { choose(option) }
        }
    }

    /** An answer saved before (the option's index) is shown again, and the page stays answered. */
    private fun restoreAnswer() {
        val wrapper = questionWrapper() ?: return
        val saved = delegate?.getQuestionText(wrapper.question.id)?.toIntOrNull() ?: return
        if (saved !in optionViews().indices) return
        inputLocked = true
        chosenOption = saved
        markOption(saved, saved == getWrongAnswerFlag())
    }

    /** The child taps this option: judged, marked and saved, once. */
    fun choose(option: Int) {
        if (!isInputEnabled()) return
        val optionView = optionViews().getOrNull(option) ?: return
        val wrapper = questionWrapper() ?: return
        inputLocked = true
        chosenOption = option
        val correct = option == getWrongAnswerFlag()
        markOption(option, correct)
        if (!correct) onWrong(optionView)
        delegate?.setPageState(index, true, true)
        delegate?.saveAnswerWithDefaults(index, wrapper.originalIndex, 0, if (correct) 3 else 1, text = option.toString(), questionId = wrapper.question.id)
        onCompleteAction()
    }

    private fun markOption(option: Int, correct: Boolean) {
        val optionView = optionViews().getOrNull(option) ?: return
        optionView.isSelected = true
        (optionView as? TextView)?.setTextColor(if (correct) Color.rgb(55, 145, 65) else Color.rgb(205, 65, 65))
    }

    private fun playAudio() {
        val delegate = delegate ?: return
        val url = choiceContent()?.audioUrl?.takeUnless { it.isBlank() } ?: return
        // A cached copy plays offline; otherwise the url itself is played.
        delegate.getAudioHelper()?.play(delegate.getCachedFile(url)?.absolutePath ?: url)
    }

    /** Whether a tap on an option counts now. */
    open fun isInputEnabled(): Boolean = !inputLocked && choiceContent() != null

    /**
     * The option that answers the question: the right option's index, or, for a judge question
     * (no option texts), 0 (right) when the statement holds and 1 (wrong) when it does not.
     */
    open fun getWrongAnswerFlag(): Int {
        val content = choiceContent() ?: return -1
        if (content.optionTexts.isNullOrEmpty()) return if (content.correct == true) 0 else 1
        return content.correctIndex
    }

    /** The page is selected in the quiz: a page with audio plays it, unless already answered. */
    open fun onPrepareView() {
        if (!inputLocked) playAudio()
    }

    override fun submitAnswer() {
        super.submitAnswer()
        if (binding != null) onPrepareView()
    }

    /** After the views are bound: pages placing their parts by the page height do it here. */
    open fun adjustLayoutHeights() {
    }

    /** After the answer is saved. */
    open fun onCompleteAction() {
    }

    /** A wrong option was chosen: the option shakes. */
    open fun onWrong(view: View) {
        ViewEffectUtils.playWrongEffect(view)
    }

    /** The page came into view (true) or left it (false): leaving stops its audio. */
    open fun onFocusChanged(visible: Boolean) {
        if (!visible) delegate?.getAudioHelper()?.pause()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        onFocusChanged(visible)
    }

    /** On a retry, before [reloadContent]: the page takes an answer again. */
    open fun onResetState() {
        inputLocked = false
        chosenOption = -1
    }

    /** On a retry: the question is shown afresh, no option marked. */
    open fun reloadContent() {
        choiceContent()?.let { bindContent(it) }
    }

    /** The exam enters the page: as when it is selected. */
    override fun onEnter() = onPrepareView()

    /** The exam leaves the page: its audio stops. */
    override fun onLeave() = onFocusChanged(false)

    override fun isSwipeEnabled2() = isSwipeEnabled()

    /** The dialog over the page closed. */
    override fun onDialogDismissed() {
        onUnitDialogDismissed()
    }

    override fun onReset() {
        onResetState()
        reloadContent()
    }

    companion object {
        const val ERROR_TEXT = "题目暂时无法加载"
    }
}
