package unnamed

import com.vallenix.android.zebraenglish.bridgebook.data.TextItem
import com.vallenix.android.zebraenglish.episode.data.Question
import galrinia.eng.SortSentenceQuestionContent
import galrinia.eng.sortordering.EngSortBaseHelper
import galrinia.eng.sortordering.TextBean

/**
 * Splits a sort-sentence question's lines at their targets: each target is a blank, the text
 * around it plain pieces; the options are the blanks themselves, shuffled.
 */
class SortSentenceHelper(val question: Question) : EngSortBaseHelper() {
    val textItems: List<TextItem> = (question.content as? SortSentenceQuestionContent)?.textItems.orEmpty()

    init {
        textItems.forEach { item ->
            val text = item.text ?: return@forEach
            val row = mutableListOf<TextBean>()
            var position = 0
            // Targets outside the line or overlapping an earlier one are skipped.
            item.targets.orEmpty().sortedBy { it.offset }.forEach { target ->
                val end = target.offset + target.length
                if (target.offset < position || end > text.length || target.length <= 0) return@forEach
                if (target.offset > position) row.add(TextBean(text.substring(position, target.offset), false, position, target.offset, 0))
                row.add(TextBean(text.substring(target.offset, end), true, target.offset, end, 0))
                position = end
            }
            if (position < text.length) row.add(TextBean(text.substring(position), false, position, text.length, 0))
            rows.add(row)
        }
        options.addAll(answerBeans.shuffled())
    }
}
