package galrinia.eng.wordspelling

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import galrinia.eng.SpellQuestionContent
import galrinia.eng.model.SentencePart
import unnamed.QuestionWrapper
import unnamed.TapPlacingFragment

/**
 * A spelling question page: the line (the sentence parts, or the word's hollow parts alone) is
 * shown with one blank per letter of each hollow part, and the hollow letters, shuffled, below it.
 * Tapping a letter fills the next blank, tapping a filled blank gives its letter back. When every
 * blank is filled the spelling is judged against the hollow parts and saved as the other tap-placing
 * pages save theirs. Subclasses say where the content and the parts come from.
 */
abstract class SpellLetterFragment : TapPlacingFragment() {

    /** One view per blank, in reading order. */
    val slots = ArrayList<TextView>()
    /** The hollow letters in the shuffled order of the letter views. */
    var letters: List<Char> = emptyList()
    val letterViews = ArrayList<TextView>()
    /** For each blank, the position of the letter filling it, or -1. */
    var slotLetters = IntArray(0)

    abstract fun getSpellContent(): SpellQuestionContent?

    /** The whole line to show; null when the page shows only the hollow parts. */
    open fun getSentenceParts(): List<SentencePart>? = null

    /** The parts the child spells; by default the hollow ones of the line. */
    open fun getHollowParts(): List<SentencePart>? = getSentenceParts()?.filter { it.isHollow }

    /** The first question of this page, null without a host. */
    fun getQuestionData(): QuestionWrapper? = questionWrapper()

    /** The right spelling: the hollow parts' letters in order. */
    fun getExpectedAnswer(): String = getHollowParts().orEmpty().joinToString("") { it.text.orEmpty() }

    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        index = arguments?.getInt("index") ?: 0
        // A view made again (the pager dropped the old one) starts from fresh blanks and letters.
        slots.clear()
        letterViews.clear()
        val context = inflater.context
        val content = getSpellContent()
        val parts = getSentenceParts() ?: getHollowParts()
        if (content == null || parts.isNullOrEmpty() || getExpectedAnswer().isEmpty()) {
            return TextView(context).apply { text = "题目暂时无法加载" }
        }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        content.audioUrl?.let { url ->
            root.addView(TextView(context).apply {
                text = "\u25B6"
                textSize = 32f
                setOnClickListener { playAudio(url) }
            })
        }
        val line = LinearLayout(context).apply { gravity = Gravity.CENTER }
        parts.forEach { part ->
            if (part.isHollow) {
                part.text.orEmpty().forEach { _ ->
                    val slot = TextView(context).apply {
                        text = BLANK
                        textSize = 28f
                        setPadding(8, 0, 8, 0)
                    }
                    val slotIndex = slots.size
                    slot.setOnClickListener { clearSlot(slotIndex) }
                    slots.add(slot)
                    line.addView(slot)
                }
            } else {
                line.addView(TextView(context).apply {
                    text = part.text
                    textSize = 28f
                    setPadding(8, 0, 8, 0)
                })
            }
        }
        root.addView(line)
        slotLetters = IntArray(slots.size) { -1 }
        letters = getExpectedAnswer().toList().shuffled()
        val choices = LinearLayout(context).apply { gravity = Gravity.CENTER }
        letters.forEachIndexed { position, letter ->
            val view = TextView(context).apply {
                text = letter.toString()
                textSize = 28f
                setPadding(16, 16, 16, 16)
                setOnClickListener { chooseLetter(position) }
            }
            letterViews.add(view)
            choices.addView(view)
        }
        root.addView(choices)
        return root
    }

    private fun playAudio(url: String) {
        val delegate = delegate ?: return
        // A cached copy plays offline; otherwise the url itself is played.
        delegate.getAudioHelper()?.play(delegate.getCachedFile(url)?.absolutePath ?: url)
    }

    /** Puts the letter at this position into the first empty blank; the last blank judges the answer. */
    fun chooseLetter(position: Int) {
        if (answered || position !in letters.indices || slotLetters.contains(position)) return
        val slot = slotLetters.indexOf(-1)
        if (slot < 0) return
        slotLetters[slot] = position
        slots[slot].text = letters[position].toString()
        letterViews[position].visibility = View.INVISIBLE
        placed(!slotLetters.contains(-1))
    }

    /** Gives the letter of a filled blank back to the choices. */
    fun clearSlot(slot: Int) {
        if (answered) return
        val position = slotLetters.getOrNull(slot) ?: return
        if (position < 0) return
        slotLetters[slot] = -1
        slots[slot].text = BLANK
        letterViews[position].visibility = View.VISIBLE
        placed(false)
    }

    override fun judge() {
        val answer = slotLetters.joinToString("") { letters[it].toString() }
        saveJudgedAnswer(answer == getExpectedAnswer()) { answer }
    }

    companion object {
        const val BLANK = "_"
    }
}
