package galrinia.chn.textsort

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.vallenix.android.chneng.R
import galrinia.chneng.SentencesOrderQuestionContent
import unnamed.TapPlacingFragment

/**
 * The unit exam's sentence-order page (type 4016): the question and its sentences, shuffled. The
 * child taps the sentences in the order they belong; each tapped one shows its place, and tapping
 * it again takes it (and those after it) back. When all are placed the order is judged against the
 * content's and saved as {"type":4016,"choiceIndices":[...]} (the sentences' own indices in the
 * chosen order): 3 stars when right, else 1. A saved answer is shown again, and the page then
 * takes no more taps.
 */
class UnitExamSentencesOrderFragment : TapPlacingFragment() {

    var sentences: List<String> = emptyList()
    /** shownOrder[row] is the index of the sentence shown in that row. */
    var shownOrder: List<Int> = emptyList()
    val rows = ArrayList<TextView>()
    /** The sentence indices the child has placed, in order. */
    val chosen = ArrayList<Int>()

    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        index = arguments?.getInt("index") ?: 0
        rows.clear()
        chosen.clear()
        answered = false
        val context = inflater.context
        val content = questionWrapper()?.question?.content as? SentencesOrderQuestionContent
        sentences = content?.optionTexts.orEmpty()
        if (content == null || sentences.size < 2) {
            return TextView(context).apply { text = ERROR_TEXT }
        }
        // Shuffled until it differs from the right order, so the child has something to do.
        var order = sentences.indices.shuffled()
        while (order == sentences.indices.toList()) order = sentences.indices.shuffled()
        shownOrder = order
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(32, 32, 32, 32)
        }
        content.text?.takeUnless { it.isBlank() }?.let {
            root.addView(TextView(context).apply {
                text = it
                textSize = 22f
                setTextColor(Color.rgb(51, 51, 51))
                setPadding(0, 0, 0, 24)
            })
        }
        shownOrder.forEach { sentence ->
            val row = TextView(context).apply {
                textSize = 20f
                setTextColor(Color.rgb(51, 51, 51))
                setBackgroundResource(R.drawable.read_choice_option_bg)
                setPadding(24, 16, 24, 16)
                setOnClickListener { tapSentence(sentence) }
            }
            rows.add(row)
            root.addView(row, LinearLayout.LayoutParams(-1, -2).apply { setMargins(0, 8, 0, 8) })
        }
        restoreAnswer()
        refreshRows()
        return root
    }

    /** Places this sentence next, or, if it is placed already, takes it and those after it back. */
    fun tapSentence(sentence: Int) {
        if (answered || sentence !in sentences.indices) return
        val place = chosen.indexOf(sentence)
        if (place >= 0) {
            while (chosen.size > place) chosen.removeAt(chosen.size - 1)
        } else {
            chosen.add(sentence)
        }
        placed(chosen.size == sentences.size)
        refreshRows()
    }

    override fun judge() {
        saveJudgedAnswer(chosen == sentences.indices.toList()) { question ->
            JsonObject().apply {
                addProperty("type", question.type)
                add("choiceIndices", com.google.gson.JsonArray().apply { chosen.forEach { add(it) } })
            }.toString()
        }
    }

    /** Each row shows its place in the child's order; once answered, green where it is right, red where not. */
    private fun refreshRows() {
        rows.forEachIndexed { row, view ->
            val sentence = shownOrder[row]
            val place = chosen.indexOf(sentence)
            view.text = if (place >= 0) "${place + 1}. ${sentences[sentence]}" else sentences[sentence]
            view.setTextColor(when {
                !answered -> Color.rgb(51, 51, 51)
                place == sentence -> Color.rgb(55, 145, 65)
                else -> Color.rgb(205, 65, 65)
            })
        }
    }

    /** A saved answer that orders every sentence of this question once is put back. */
    private fun restoreAnswer() {
        val saved = savedAnswer() ?: return
        val indices = runCatching {
            val json = JsonParser.parseString(saved).asJsonObject
            require(json["type"].asInt == type)
            json.getAsJsonArray("choiceIndices").map { it.asInt }
        }.getOrNull() ?: return
        if (indices.size != sentences.size || indices.toSet() != sentences.indices.toSet()) return
        chosen.addAll(indices)
        answered = true
    }

    companion object {
        const val ERROR_TEXT = "题目暂时无法加载"
    }
}
