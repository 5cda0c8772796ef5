package galrinia.eng.picandchoosetext

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.reflect.TypeToken
import com.vallenix.android.chneng.R
import com.vallenix.android.zebraenglish.util.image.ImageLoader
import unnamed.DensityUtils
import unnamed.JsonUtil
import unnamed.PlayableQuestionFragment

/**
 * Landscape picture-and-blank-filling page (stage exam type 177): the picture above the sentence,
 * whose blanks the child fills by tapping options, one blank after another (the blank being filled
 * is marked; tapping a filled blank empties it and makes it the one being filled). When every
 * blank is filled the page is judged: 3 stars when every blank holds its right text, else 1, and
 * the texts filled in, as a JSON list, are saved to the host. Every blank chooses from the
 * question's options; the segment page gives each blank its own. A page made again for an answered
 * question shows the saved texts.
 */
open class LandscapeChoiceBlankFillingFragment : PlayableQuestionFragment() {

    /** The right text of each blank, in reading order. */
    var answers: List<String> = emptyList()
    /** The options of each blank in the order shown (shuffled once per page). */
    var blankChoices: List<List<String>> = emptyList()
    val blankViews = ArrayList<TextView>()
    /** The text filled into each blank, null while it is empty. */
    var filled: Array<String?> = emptyArray()
    /** The blank the next option fills. */
    var current = 0
    var answered = false
    var optionContainer: LinearLayout? = null

    /** The texts blank [blank] chooses from: the question's options, the same for every blank. */
    open fun optionsOf(content: ChoiceBlankFillingQuestionContent, blank: Int): List<String> = content.options.orEmpty()

    /** Whether the page is laid out for a large (HD) screen: larger text and picture. */
    open fun isHdLayout(): Boolean = false

    private fun textSizeSp() = if (isHdLayout()) 30f else 24f

    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        index = arguments?.getInt("index") ?: 0
        val wrapper = delegate?.getQuestionItems(index)?.firstOrNull() ?: return createErrorView()
        val content = wrapper.question.content as? ChoiceBlankFillingQuestionContent ?: return createErrorView()
        val parts = content.parts.orEmpty()
        answers = parts.filter { it.isHollow }.map { it.text.orEmpty() }
        blankChoices = answers.indices.map { optionsOf(content, it).shuffled() }
        if (answers.isEmpty() || blankChoices.any { it.isEmpty() }) return createErrorView()
        this.wrapper = wrapper
        val root = inflater.inflate(R.layout.fragment_landscape_choice_blank_filling, container, false)
        root.findViewById<ImageView>(R.id.blank_filling_picture)!!.apply {
            if (isHdLayout()) layoutParams.apply { width = width * 4 / 3; height = height * 4 / 3 }
            val file = delegate?.getCachedFile(content.imageUrl)
            visibility = if (content.imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            ImageLoader.loadImage(this, if (file != null && file.exists()) file.absolutePath else content.imageUrl, R.drawable.choose_pic_placeholder)
        }
        root.findViewById<TextView>(R.id.blank_filling_audio)!!.apply {
            visibility = if (content.audioUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            setOnClickListener { playAudio(content.audioUrl) }
        }
        val line = root.findViewById<LinearLayout>(R.id.blank_filling_line)!!
        blankViews.clear()
        parts.forEach { part ->
            val view = textView(inflater, if (part.isHollow) getString(R.string.blank_filling_blank) else part.text)
            if (part.isHollow) {
                val blank = blankViews.size
                view.setOnClickListener { clearBlank(blank) }
                blankViews.add(view)
            }
            line.addView(view)
        }
        filled = arrayOfNulls(answers.size)
        current = 0
        optionContainer = root.findViewById<LinearLayout>(R.id.blank_filling_options)!!
        refresh()
        return root
    }

    private fun textView(inflater: LayoutInflater, text: String?) = TextView(inflater.context).apply {
        this.text = text
        textSize = textSizeSp()
        val padding = DensityUtils.dpToPx(6)
        setPadding(padding, padding, padding, padding)
        setTextColor(ContextCompat.getColor(inflater.context, R.color.choose_pic_text))
    }

    /** A page made again for a question already answered shows the saved texts, judged, and takes no other. */
    override fun restoreAnswer() {
        val wrapper = wrapper ?: return
        val text = delegate?.getQuestionText(wrapper.question.id)
        if (text.isNullOrEmpty()) return
        val saved = runCatching { JsonUtil.fromJson(text, object : TypeToken<List<String?>>() {}) }.getOrNull() ?: return
        if (saved.size != answers.size || saved.any { it == null }) return
        filled = saved.toTypedArray()
        answered = true
        refresh()
    }

    /** Shows the blanks' texts and marks, and the options of the blank being filled. */
    fun refresh() {
        val context = context ?: return
        blankViews.forEachIndexed { blank, view ->
            view.text = filled[blank] ?: getString(R.string.blank_filling_blank)
            val color = when {
                answered -> if (filled[blank] == answers[blank]) R.color.choose_pic_right else R.color.choose_pic_wrong
                blank == current -> R.color.choose_pic_current
                else -> R.color.choose_pic_text
            }
            view.setTextColor(ContextCompat.getColor(context, color))
        }
        val options = optionContainer ?: return
        options.removeAllViews()
        if (answered) return
        blankChoices[current].forEach { option ->
            options.addView(textView(LayoutInflater.from(context), option).apply {
                setBackgroundResource(R.drawable.choose_pic_placeholder)
                setOnClickListener { chooseOption(option) }
            }, LinearLayout.LayoutParams(-2, -2).apply {
                val margin = DensityUtils.dpToPx(8)
                setMargins(margin, margin, margin, margin)
            })
        }
    }

    /** Fills the blank being filled with [option] and goes on to the next empty blank; the last one judges the page. */
    fun chooseOption(option: String) {
        if (!entered || answered || option !in blankChoices[current]) return
        filled[current] = option
        val next = (filled.indices.drop(current + 1) + filled.indices.take(current + 1)).firstOrNull { filled[it] == null }
        val completed = next == null
        delegate?.setPageState(index, true, completed)
        if (completed) {
            judge()
        } else {
            current = next!!
            refresh()
        }
    }

    /** Empties a filled blank and makes it the one being filled. */
    fun clearBlank(blank: Int) {
        if (!entered || answered || filled.getOrNull(blank) == null) return
        filled[blank] = null
        current = blank
        delegate?.setPageState(index, true, false)
        refresh()
    }

    private fun judge() {
        answered = true
        refresh()
        val wrapper = wrapper ?: return
        val correct = answers.indices.all { filled[it] == answers[it] }
        delegate?.saveAnswerWithDefaults(index, wrapper.originalIndex, 0, if (correct) 3 else 1, text = JsonUtil.toJson(filled.toList()), questionId = wrapper.question.id)
    }
}
