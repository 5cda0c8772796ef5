package galrinia.eng.sortordering

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.vallenix.android.chneng.R
import com.vallenix.android.zebraenglish.bridgebook.data.TextItem
import galrinia.EngConjunctionAnswerContent
import galrinia.eng.ConjunctionGrammarQuesContent
import galrinia.eng.ConjunctionQuesContent
import galrinia.eng.ConjunctionSentenceQuesContent
import unnamed.TapPlacingFragment

/**
 * A conjunction page (types 182 and 183): the line (182) or lines (183) of the question with their
 * targets left blank, and the option words below. Tapping a word fills the first empty blank,
 * tapping a filled blank gives its word back. When every blank is filled the words are judged
 * against the ones the blanks hide (letter case aside) and saved as an
 * [EngConjunctionAnswerContent]: 3 stars when all are right, else 1. A saved answer is shown
 * again, and the page then takes no more taps.
 */
class EngConjunctionFragment : TapPlacingFragment() {

    /** One view per blank, in reading order. */
    val blanks = ArrayList<TextView>()
    /** The words the blanks hide, in blank order. */
    var expected: List<String> = emptyList()
    var options: List<String> = emptyList()
    val optionViews = ArrayList<TextView>()
    /** For each blank, the position of the option filling it, or -1. */
    var blankOptions = IntArray(0)

    /** The question's lines, each with the stretches left blank. */
    private fun textItems(content: ConjunctionQuesContent): List<TextItem> = when (content) {
        is ConjunctionSentenceQuesContent -> listOf(TextItem().apply { text = content.text; targets = content.targets })
        is ConjunctionGrammarQuesContent -> content.textItems.orEmpty()
        else -> emptyList()
    }

    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        index = arguments?.getInt("index") ?: 0
        blanks.clear()
        optionViews.clear()
        answered = false
        val context = inflater.context
        val content = questionWrapper()?.question?.content as? ConjunctionQuesContent
        val lines = content?.let { textItems(it) }.orEmpty()
        options = content?.optionTexts.orEmpty()
        // Every line needs its text and targets inside it, in order and not overlapping.
        val valid = lines.isNotEmpty() && options.isNotEmpty() && lines.all { line ->
            val text = line.text ?: return@all false
            var end = 0
            line.targets.orEmpty().sortedBy { it.offset }.all { target ->
                val ok = target.offset >= end && target.length > 0 && target.offset + target.length <= text.length
                end = target.offset + target.length
                ok
            }
        } && lines.any { !it.targets.isNullOrEmpty() }
        if (content == null || !valid) {
            return TextView(context).apply { text = ERROR_TEXT }
        }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        val words = ArrayList<String>()
        lines.forEach { item ->
            val text = item.text.orEmpty()
            val row = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
            // Stem type 1 starts each line with a dash, as in a dialogue.
            if (content.questionStemType == 1) row.addView(textView(context, "- "))
            var start = 0
            item.targets.orEmpty().sortedBy { it.offset }.forEach { target ->
                if (target.offset > start) row.addView(textView(context, text.substring(start, target.offset)))
                words.add(text.substring(target.offset, target.offset + target.length))
                val blankIndex = blanks.size
                val blank = textView(context, BLANK).apply {
                    setBackgroundResource(R.drawable.read_blank_bg)
                    setOnClickListener { clearBlank(blankIndex) }
                }
                blanks.add(blank)
                row.addView(blank)
                start = target.offset + target.length
            }
            if (start < text.length) row.addView(textView(context, text.substring(start)))
            root.addView(row)
        }
        expected = words
        blankOptions = IntArray(blanks.size) { -1 }
        val choices = LinearLayout(context).apply { gravity = Gravity.CENTER }
        options.forEachIndexed { position, option ->
            val view = textView(context, option).apply {
                setBackgroundResource(R.drawable.read_choice_option_bg)
                setOnClickListener { chooseOption(position) }
            }
            optionViews.add(view)
            choices.addView(view, LinearLayout.LayoutParams(-2, -2).apply { setMargins(16, 32, 16, 0) })
        }
        root.addView(choices)
        restoreAnswer()
        return root
    }

    private fun textView(context: android.content.Context, value: String) = TextView(context).apply {
        text = value
        textSize = 24f
        setTextColor(Color.rgb(51, 51, 51))
        setPadding(12, 8, 12, 8)
    }

    /** Puts the word at this position into the first empty blank; the last blank judges the answer. */
    fun chooseOption(position: Int) {
        if (answered || position !in options.indices || blankOptions.contains(position)) return
        val blank = blankOptions.indexOf(-1)
        if (blank < 0) return
        blankOptions[blank] = position
        blanks[blank].text = options[position]
        optionViews[position].visibility = View.INVISIBLE
        placed(!blankOptions.contains(-1))
    }

    /** Gives the word of a filled blank back to the options. */
    fun clearBlank(blank: Int) {
        if (answered) return
        val position = blankOptions.getOrNull(blank) ?: return
        if (position < 0) return
        blankOptions[blank] = -1
        blanks[blank].text = BLANK
        optionViews[position].visibility = View.VISIBLE
        placed(false)
    }

    private fun isRight(blank: Int): Boolean =
        options.getOrNull(blankOptions[blank])?.trim().equals(expected[blank].trim(), ignoreCase = true)

    override fun judge() {
        markBlanks()
        saveJudgedAnswer(blanks.indices.all { isRight(it) }) { question ->
            EngConjunctionAnswerContent().apply {
                type = question.type
                grammar = blankOptions.map { options[it] }
            }.writeJson()
        }
    }

    private fun markBlanks() {
        blanks.forEachIndexed { blank, view ->
            view.setTextColor(if (isRight(blank)) Color.rgb(55, 145, 65) else Color.rgb(205, 65, 65))
        }
    }

    /** A saved answer of this question's type, one option word per blank, is put back in place. */
    private fun restoreAnswer() {
        val saved = savedAnswer() ?: return
        val answer = runCatching { Gson().fromJson(saved, EngConjunctionAnswerContent::class.java) }.getOrNull() ?: return
        val grammar = answer.grammar ?: return
        if (answer.type != type || grammar.size != blanks.size) return
        val used = HashSet<Int>()
        val positions = grammar.map { word ->
            options.indices.firstOrNull { it !in used && options[it] == word }?.also { used.add(it) } ?: return
        }
        positions.forEachIndexed { blank, position ->
            blankOptions[blank] = position
            blanks[blank].text = options[position]
            optionViews[position].visibility = View.INVISIBLE
        }
        answered = true
        markBlanks()
    }

    companion object {
        const val BLANK = "____"
        const val ERROR_TEXT = "题目暂时无法加载"
    }
}
