package galrinia.art

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.chneng.R
import com.vallenix.android.zebraenglish.episode.data.QuestionContent
import galrinia.ChoiceAnswerContent
import java.lang.reflect.ParameterizedType
import unnamed.ArtOptionsAdapter
import unnamed.ArtOptionsData
import unnamed.JsonUtil
import unnamed.PlayableQuestionFragment
import unnamed.ScreenUtils

/**
 * An art quiz page whose question content is a [C] and whose picture options sit in a [V] (the view
 * `art_options` of the page's layout, [getLayout]). The page shows the options the subclass builds
 * ([buildOptionsData]) through its adapter; tapping one answers: a right card is framed green, a
 * wrong one red, and the answer (the chosen option's index in the question, as
 * [ChoiceAnswerContent]) is saved to the host, 3 stars when right, else 1. A page made again for an
 * answered question shows the saved answer.
 */
abstract class BaseArtQuestionFragment<C, V : ViewGroup> : PlayableQuestionFragment()
        where C : QuestionContent, C : ArtOptionsContent {

    val screenWidth: Int get() = ScreenUtils.getScreenWidth("")
    val screenHeight: Int get() = ScreenUtils.getScreenHeight("")

    var optionsData: ArtOptionsData? = null
    /** The question's option indices in the order the cards are shown. */
    var shownOrder = IntArray(0)
    /** The shown position of the chosen card, -1 before the child answers. */
    var chosenPosition = -1

    abstract fun optionsAdapter(): ArtOptionsAdapter

    /** The options to show for the question's options [indexes], in that order. */
    abstract fun buildOptionsData(indexes: IntArray): ArtOptionsData

    @Suppress("UNCHECKED_CAST")
    fun questionContent(): C? {
        val contentClass = (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(0) as? Class<*>
        val content = wrapper?.question?.content ?: return null
        return if (contentClass == null || contentClass.isInstance(content)) content as C else null
    }

    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        index = arguments?.getInt("index") ?: 0
        wrapper = delegate?.getQuestionItems(index)?.firstOrNull() ?: return createErrorView()
        if (questionContent() == null) return createErrorView()
        val root = inflater.inflate(getLayout(), container, false)
        @Suppress("UNCHECKED_CAST")
        val optionsView = root.findViewById<View>(R.id.art_options) as V
        shownOrder = IntArray(questionContent()?.optionCount ?: 0) { it }
        val data = buildOptionsData(shownOrder)
        if (data.cards.isEmpty()) return createErrorView()
        // Cards show the cached picture when the quiz has it.
        val cards = data.cards.map { card ->
            val file = delegate?.getCachedFile(card.imagePath)
            if (file != null && file.exists()) card.copy(imagePath = file.absolutePath) else card
        }
        optionsData = data
        optionsAdapter().bind(optionsView, data.copy(cards = cards)) { position -> choose(position) }
        return root
    }

    /** The child taps the card shown at [position]: the page is judged and saved, once. */
    fun choose(position: Int) {
        val data = optionsData ?: return
        val wrapper = wrapper ?: return
        if (!entered || chosenPosition >= 0 || position !in data.cards.indices) return
        chosenPosition = position
        val right = data.cards[position].isTrue == true
        optionsAdapter().markAnswer(position, right)
        val answer = ChoiceAnswerContent().apply {
            type = data.type ?: 0
            optionIdx = shownOrder[position]
        }
        delegate?.setPageState(index, true, true)
        delegate?.saveAnswerWithDefaults(index, wrapper.originalIndex, 0, if (right) 3 else 1, text = answer.writeJson(), questionId = wrapper.question.id)
    }

    override fun restoreAnswer() {
        val data = optionsData ?: return
        val wrapper = wrapper ?: return
        val text = delegate?.getQuestionText(wrapper.question.id)
        if (text.isNullOrEmpty()) return
        val saved = runCatching { JsonUtil.fromJson(text, ChoiceAnswerContent::class.java) }.getOrNull() ?: return
        val position = shownOrder.indexOf(saved.optionIdx)
        if (position !in data.cards.indices) return
        chosenPosition = position
        optionsAdapter().markAnswer(position, data.cards[position].isTrue == true)
    }
}
