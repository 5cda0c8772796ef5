package galrinia.eng.choosetext

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.vallenix.android.zebraenglish.episode.data.UserAnswerPath
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import com.vallenix.android.zebraenglish.record.ui.PlayAudioView
import galrinia.ChoiceQuestionContent
import unnamed.JsonUtil
import unnamed.QuestionPage
import unnamed.QuestionWrapper

/**
 * A choose-text question page (the stage-exam English choice types): the stem text, with a play
 * button when it has audio, and one button per option text. The first option tapped is the
 * answer: it is judged against the content's right option (3 stars when right, else 1), both are
 * marked, a blank in the stem is filled with it, and the answer (the option's index) is saved to
 * the host, which goes on. A question the host already holds an answer for shows it and takes no
 * other. Between leaving the page and entering it again (an exam's pager) no option may be
 * tapped. A page without a usable choice content shows the error view. Subclasses
 * say which audio the stem plays, how the options are laid out and what tapping one does first.
 */
open class EngChooseTextFragment : QuestionFragment(), QuestionPage {

    var wrapper: QuestionWrapper? = null
    var content: ChoiceQuestionContent? = null
    lateinit var playAudioView: PlayAudioView
    var stemView: TextView? = null
    val optionViews = ArrayList<TextView>()
    /** Whether an option may be tapped: not between leaving the page and entering it again. */
    var optionsEnabled = true
    /** The option chosen, -1 until the child answers. */
    var chosenIndex = -1

    /** The size of the stem and option texts, in sp. */
    open val textSizeSp = 24f

    /** The audio the stem's play button plays. */
    open fun stemAudioUrl(content: ChoiceQuestionContent): String? = content.audioUrl

    /** Options are words side by side when none has a space, else sentences one under another. */
    open fun isOptionRow(content: ChoiceQuestionContent): Boolean = content.optionTexts.orEmpty().none { ' ' in it.trim() }

    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        index = arguments?.getInt("index") ?: 0
        val context = inflater.context
        wrapper = delegate?.getQuestionItems(index)?.firstOrNull()
        val content = wrapper?.question?.content as? ChoiceQuestionContent
        if (content == null || !content.hasValidOptions()) {
            return TextView(context).apply { text = "题目暂时无法加载" }
        }
        this.content = content
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(32, 32, 32, 32)
        }
        playAudioView = PlayAudioView(context).apply {
            audioHelper = delegate?.getAudioHelper()
            val url = stemAudioUrl(content)
            visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
            setOnClickListener { playAudio(url) }
        }
        root.addView(playAudioView)
        if (!content.text.isNullOrEmpty()) {
            stemView = TextView(context).apply {
                text = content.text
                textSize = textSizeSp
                gravity = Gravity.CENTER
                setTextColor(Color.BLACK)
                setPadding(0, 16, 0, 32)
            }
            root.addView(stemView)
        }
        val options = LinearLayout(context).apply {
            orientation = if (isOptionRow(content)) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        optionViews.clear()
        content.optionTexts.orEmpty().forEachIndexed { position, option ->
            val view = TextView(context).apply {
                text = option
                textSize = textSizeSp
                gravity = Gravity.CENTER
                setTextColor(Color.BLACK)
                setBackgroundColor(OPTION_COLOR)
                setPadding(32, 16, 32, 16)
                setOnClickListener { if (chosenIndex < 0 && optionsEnabled) onOptionClick(position, it) }
            }
            optionViews.add(view)
            options.addView(view, LinearLayout.LayoutParams(-2, -2).apply { setMargins(16, 16, 16, 16) })
        }
        root.addView(options)
        showSavedAnswer()
        return ScrollView(context).apply { addView(root) }
    }

    /** A question the host already holds an answer for shows that answer, and takes no other. */
    private fun showSavedAnswer() {
        val id = wrapper?.question?.id ?: return
        val text = delegate?.getQuestionText(id)
        if (text.isNullOrEmpty()) return
        val saved = runCatching { JsonUtil.fromJson(UserAnswerPath::class.java, text)?.optionIndices?.lastOrNull() }.getOrNull() ?: return
        if (saved !in optionViews.indices) return
        showAnswer(saved)
    }

    /** Marks the right option and, when another, the chosen one, and fills the stem's blank with the chosen one. */
    private fun showAnswer(position: Int) {
        val content = content ?: return
        chosenIndex = position
        optionViews[content.correctIndex].setBackgroundColor(RIGHT_COLOR)
        if (position != content.correctIndex) optionViews[position].setBackgroundColor(WRONG_COLOR)
        val stem = content.text
        if (stem != null && ChoiceQuestionContent.BLANK in stem) {
            stemView?.text = stem.replaceFirst(ChoiceQuestionContent.BLANK, content.optionTexts.orEmpty()[position])
        }
    }

    /** What tapping an option does; by default it is the answer at once. */
    open fun onOptionClick(position: Int, view: View) {
        markChoiceSelected(position, view)
    }

    /** Plays a question audio through the play button, from the cache when it holds a copy. */
    fun playAudio(url: String?) {
        if (url.isNullOrEmpty() || !hasPlayAudioView()) return
        playAudioView.play(delegate?.getCachedFile(url)?.absolutePath ?: url, null)
    }

    fun hasPlayAudioView() = this::playAudioView.isInitialized

    /** Takes the option at position as the answer (once): judges, marks and saves it. */
    fun markChoiceSelected(position: Int, view: View?) {
        val content = content ?: return
        val wrapper = wrapper ?: return
        if (chosenIndex >= 0 || position !in optionViews.indices) return
        showAnswer(position)
        val correct = position == content.correctIndex
        val path = UserAnswerPath().apply { optionIndices = listOf(position) }
        userAnswerPath = path
        delegate?.setPageState(index, true, true)
        delegate?.saveAnswerWithDefaults(index, wrapper.originalIndex, 0, if (correct) 3 else 1, text = path.writeJson(), userAnswerPath = path, questionId = wrapper.question.id)
    }

    override fun questionWrapper() = wrapper

    override fun onEnter() {
        optionsEnabled = true
    }

    override fun onLeave() {
        optionsEnabled = false
        if (hasPlayAudioView()) playAudioView.stop()
    }

    override fun pause() {
        super.pause()
        if (hasPlayAudioView()) playAudioView.stop()
    }

    companion object {
        const val OPTION_COLOR = 0xFFFFF3D6.toInt()
        const val RIGHT_COLOR = 0xFFB8E6B0.toInt()
        const val WRONG_COLOR = 0xFFF5B5B0.toInt()
    }
}
