package galrinia.chn.readquestion

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.vallenix.android.zebraenglish.R
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import java.io.File
import kotlin.math.roundToInt

/**
 * A long read-aloud text read page by page: the text is cut into pages of at most [getPageLimit]
 * characters (after the last punctuation mark that fits, else at the limit), each page is recorded and
 * scored on its own, and the question's stars come from the pages' mean score once the last page
 * is scored. A page scoring under [getScoreRatio] of full marks counts as not read (mostly
 * silence) and is read again; with no ratio every score counts. [getLogTag] names the recordings.
 */
abstract class BaseReadQuestion : BaseReadQuestionFragment() {

    abstract fun getLogTag(): String
    abstract fun getPageLimit(): Int
    abstract fun getScoreRatio(): Float?

    var pageIndex = 0
    val pageScores = ArrayList<Double>()

    val pages: List<String>
        get() = splitPages(getRepeatContent()?.text.orEmpty(), getPageLimit())

    override fun getQuestionKey(): String = getLogTag()

    override fun getReferenceText(): String = pages.getOrElse(pageIndex) { "" }

    override fun getShownText(): String = getReferenceText()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showPage()
    }

    override fun onScored(result: ScoreResult, file: File?) {
        val ratio = getScoreRatio()
        if (ratio != null && result.score < ratio * 100) {
            onRecordFailed("page ${pageIndex + 1} not read")
            return
        }
        if (pageIndex < pageScores.size) pageScores[pageIndex] = result.score else pageScores.add(result.score)
        if (pageIndex < pages.size - 1) {
            pageIndex++
            showPage()
            return
        }
        super.onScored(result, file)
    }

    /** The stars of the pages' mean score (the scorer's own stars are for the last page only). */
    override fun starsOf(result: ScoreResult): Int {
        val mean = if (pageScores.isEmpty()) result.score else pageScores.average()
        return when {
            mean >= 80 -> 3
            mean >= 60 -> 2
            else -> 1
        }
    }

    private fun showPage() {
        val root = view ?: return
        root.findViewById<TextView>(R.id.read_question_text)?.text = getShownText()
        root.findViewById<TextView>(R.id.read_question_record)?.text = "录音"
        root.findViewById<TextView>(R.id.read_question_score)?.apply {
            text = if (pages.size > 1) "第 ${pageIndex + 1} / ${pages.size} 页" + (pageScores.lastOrNull()?.let { "（上一页 ${it.roundToInt()}分）" } ?: "") else ""
            visibility = if (pages.size > 1) View.VISIBLE else View.GONE
        }
    }

    companion object {
        private const val SENTENCE_MARKS = "。！？；.!?;，,"

        /** Cuts [text] into pages of at most [limit] characters, each ending at a punctuation mark when one fits. */
        @JvmStatic
        fun splitPages(text: String, limit: Int): List<String> {
            if (limit <= 0 || text.length <= limit) return listOf(text)
            val pages = ArrayList<String>()
            var start = 0
            while (start < text.length) {
                var end = minOf(start + limit, text.length)
                if (end < text.length) {
                    val mark = text.substring(start, end).indexOfLast { it in SENTENCE_MARKS }
                    if (mark >= 0) end = start + mark + 1
                }
                pages.add(text.substring(start, end).trim())
                start = end
            }
            return pages.filter { it.isNotEmpty() }
        }
    }
}
