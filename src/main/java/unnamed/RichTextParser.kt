package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.graphics.Typeface
import androidx.core.text.HtmlCompat
import com.vallenix.android.zebraenglish.lesson.data.RichTextData
import com.vallenix.android.zebraenglish.lesson.data.richText.RichTextEnum

/**
 * Reads a rich text as the server sends it (text with <b>, <i>, <u> and <font color> marks, one
 * paragraph a line) into one styled [RichTextData] per non-blank paragraph. A kind of run that
 * [styles] names is drawn in that style's colour; the others keep their marks' own look.
 */
class RichTextParser(private val styles: Map<RichTextEnum, RichTextStyle>) {

    fun parse(richText: String?): List<RichTextData> {
        if (richText.isNullOrBlank()) return emptyList()
        return richText.split('\n').filter { it.isNotBlank() }.map { paragraph ->
            val spannable = SpannableString(HtmlCompat.fromHtml(paragraph, HtmlCompat.FROM_HTML_MODE_LEGACY))
            applyStyles(spannable)
            RichTextData(spannable.toString(), spannable)
        }
    }

    private fun applyStyles(spannable: Spannable) {
        if (styles.isEmpty()) return
        for (span in spannable.getSpans(0, spannable.length, Any::class.java)) {
            val kind = when {
                span is StyleSpan && span.style == Typeface.BOLD -> RichTextEnum.BOLD
                span is StyleSpan && span.style == Typeface.ITALIC -> RichTextEnum.ITALIC
                span is UnderlineSpan -> RichTextEnum.UNDERLINE
                span is ForegroundColorSpan -> RichTextEnum.FONT
                else -> null
            } ?: continue
            val style = styles[kind] ?: continue
            spannable.setSpan(
                ForegroundColorSpan(style.textColor),
                spannable.getSpanStart(span),
                spannable.getSpanEnd(span),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
