package galrinia.eng.choosepic

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.vallenix.android.chneng.R
import com.vallenix.android.zebraenglish.episode.data.QuestionContent
import com.vallenix.android.zebraenglish.util.image.ImageLoader
import galrinia.ChoiceAnswerContent
import unnamed.DensityUtils
import unnamed.JsonUtil
import unnamed.PlayableQuestionFragment

/**
 * A landscape picture-choice page: a prompt (the question's audio, a text or a dialog, as the
 * subclass reads it) above the question's pictures. Tapping a picture answers: the chosen picture
 * is framed red when wrong and the right one green, and the answer (the chosen option's index in
 * the question, as [ChoiceAnswerContent]) is saved to the host, 3 stars when right, else 1. A page
 * made again for an answered question shows the saved answer.
 */
abstract class ChoosePicFragment : PlayableQuestionFragment() {

    /** What a page asks: its pictures in the question's order, the right one's index and the audio to play. */
    class PicChoice(val type: Int, val imageUrls: List<String>, val correctIndex: Int, val audioUrl: String?)

    var choice: PicChoice? = null
    /** The question's option indices in the order the pictures are shown. */
    var shownOrder: List<Int> = emptyList()
    val optionViews = ArrayList<ImageView>()
    /** The question's index of the chosen picture, -1 before the child answers. */
    var chosenIndex = -1

    /** The page's choice read from the question's content, null when the content is not the page's. */
    abstract fun readChoice(content: QuestionContent?): PicChoice?

    /** Adds the prompt's views (text, dialog lines) above the pictures; none by default. */
    open fun addPrompt(container: LinearLayout, content: QuestionContent) {}

    /** The question's option indices in the order to show them; the question's order by default. */
    open fun optionOrder(count: Int): List<Int> = (0 until count).toList()

    /** Runs once the answer is judged, before it is saved. */
    open fun onAnswered(correct: Boolean) {}

    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        index = arguments?.getInt("index") ?: 0
        val wrapper = delegate?.getQuestionItems(index)?.firstOrNull() ?: return createErrorView()
        val choice = readChoice(wrapper.question.content) ?: return createErrorView()
        if (choice.imageUrls.isEmpty() || choice.correctIndex !in choice.imageUrls.indices) return createErrorView()
        this.wrapper = wrapper
        this.choice = choice
        val root = inflater.inflate(R.layout.fragment_landscape_choose_pic, container, false)
        addPrompt(root.findViewById<LinearLayout>(R.id.choose_pic_prompt)!!, wrapper.question.content!!)
        root.findViewById<TextView>(R.id.choose_pic_audio)!!.apply {
            visibility = if (choice.audioUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            setOnClickListener { playAudio(choice.audioUrl) }
        }
        val options = root.findViewById<LinearLayout>(R.id.choose_pic_options)!!
        val size = DensityUtils.dpToPx(pictureSizeDp())
        val margin = DensityUtils.dpToPx(8)
        shownOrder = optionOrder(choice.imageUrls.size)
        optionViews.clear()
        shownOrder.forEach { optionIndex ->
            val view = ImageView(inflater.context).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                setPadding(margin / 2, margin / 2, margin / 2, margin / 2)
                background = frame(R.color.choose_pic_frame)
                setOnClickListener { choose(optionIndex) }
            }
            val url = choice.imageUrls[optionIndex]
            val file = delegate?.getCachedFile(url)
            ImageLoader.loadImage(view, if (file != null && file.exists()) file.absolutePath else url, R.drawable.choose_pic_placeholder)
            optionViews.add(view)
            options.addView(view, LinearLayout.LayoutParams(size, size).apply { setMargins(margin, margin, margin, margin) })
        }
        return root
    }

    /** The side of a picture option, in dp. */
    open fun pictureSizeDp(): Int = 160

    /** The child taps the picture of the question's option [optionIndex]: the page is judged and saved, once. */
    fun choose(optionIndex: Int) {
        val choice = choice ?: return
        val wrapper = wrapper ?: return
        if (!entered || chosenIndex >= 0 || optionIndex !in choice.imageUrls.indices) return
        chosenIndex = optionIndex
        markAnswer()
        val correct = optionIndex == choice.correctIndex
        onAnswered(correct)
        val answer = ChoiceAnswerContent().apply {
            type = choice.type
            optionIdx = optionIndex
        }
        delegate?.setPageState(index, true, true)
        delegate?.saveAnswerWithDefaults(index, wrapper.originalIndex, 0, if (correct) 3 else 1, text = answer.writeJson(), questionId = wrapper.question.id)
    }

    /** Frames the right picture green and the chosen one, when wrong, red. */
    private fun markAnswer() {
        val correctIndex = choice?.correctIndex ?: return
        shownOrder.forEachIndexed { position, shown ->
            when (shown) {
                correctIndex -> optionViews[position].background = frame(R.color.choose_pic_right)
                chosenIndex -> optionViews[position].background = frame(R.color.choose_pic_wrong)
            }
        }
    }

    /** A page made again for a question already answered shows the saved answer and takes no other. */
    override fun restoreAnswer() {
        val wrapper = wrapper ?: return
        val count = choice?.imageUrls?.size ?: return
        val text = delegate?.getQuestionText(wrapper.question.id)
        if (text.isNullOrEmpty()) return
        val saved = runCatching { JsonUtil.fromJson(text, ChoiceAnswerContent::class.java) }.getOrNull() ?: return
        if (saved.optionIdx !in 0 until count) return
        chosenIndex = saved.optionIdx
        markAnswer()
    }

    private fun frame(color: Int) = GradientDrawable().apply {
        cornerRadius = DensityUtils.dpToPx(8).toFloat()
        setStroke(DensityUtils.dpToPx(3), ContextCompat.getColor(requireContext(), color))
    }
}
