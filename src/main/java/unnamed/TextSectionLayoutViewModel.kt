/*
 * Lays out a text Section into a LayoutContext, measuring with a TextPaint and advancing the
 * context's cursor line by line. Placed sections get x and y and are appended to cx.sections. A
 * section that doesn't fit is either cut at what fits, moved whole to a new line, or rejected.
 * Which of these happens depends on its splittable flag and the room left.
 */
package unnamed

import android.text.TextPaint

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel

internal class TextSectionLayoutViewModel : ViewModel() {

    var logger: AppLogger.Printer? = null

    /**
     * Returns true once the section, or every piece cut from it, has been placed. Returns false
     * when the section is rejected for the current line.
     */
    @VisibleForTesting
    fun fillSection(cx: LayoutContext, tv: Section, tp: TextPaint): Boolean {
        var tv: Section? = tv
        fun measure(tv: Section) {
            tv.textWidth = tp.measureText(tv.text).toInt()
            // Width adds padding and a 2 dp margin to the text. For example, padding 10, text 40
            // px and 6 px for 2 dp give 56.
            tv.width = tv.padding + tv.textWidth + DensityUtils.dpToPx(2f)
            logger?.log("section width=${tv.width}, textWidth=${tv.textWidth}, text=${tv.text}")
        }

        while (tv != null) {
            val tvText = tv.text
            measure(tv)
            var availableWidth = cx.maxWidth - cx.leftEdge - cx.cursorX
            val newSection = when {
                // 尾部剩余空间可以容得下当前
                tv.width <= availableWidth -> {
                    tv.x = cx.cursorX
                    tv.y = cx.cursorY
                    cx.cursorX += tv.width
                    cx.sections.add(tv)
                    Pair(true, null)
                }
                // When splittable is false, the text is cut at the last character that fits after
                // padding. If not even one character fits, the whole section is retried on a new
                // line.
                !tv.splittable -> {
                    availableWidth -= tv.padding
                    val n = tp.breakText(tvText, true, availableWidth.toFloat(), null)
                    val left = mutableListOf<Section>()
                    if (n > 0) {
                        tvText.substring(0, n)
                            .let { Section(tv.start, -1, it, false) }
                            .let {
                                it.textWidth = tp.measureText(it.text).toInt()
                                it.width = it.textWidth + it.padding + DensityUtils.dpToPx(2f)
                                left.add(it)
                            }
                        // A second piece exists only when the cut falls before tv.end. For
                        // example, start 0, end 10 and n 6 leave characters 6 onward.
                        if (tv.start + n < tv.end) {
                            Section(tv.start + n, -1, tvText.substring(n), false).let { left.add(it) }
                        }
                    }
                    when {
                        left.isEmpty() -> Pair(true, tv)
                        else -> {
                            left[0].apply {
                                x = cx.cursorX
                                y = cx.cursorY
                                cx.cursorX += width
                                cx.sections.add(this)
                            }
                            Pair(true, left.getOrNull(1))
                        }
                    }
                }
                else -> {
                    // When splittable is true, the section is never cut: it moves whole to a new
                    // line or the method returns false.
                    when {
                        cx.cursorX - cx.leftEdge == 0 -> Pair(false, null) // 这一行已经是空的，容不下这个元素
                        cx.allowOverflow -> Pair(true, tv)
                        availableWidth - tv.padding <= 0 -> Pair(true, tv)
                        else -> {
                            val count = tp.breakText(tvText, true, (availableWidth - tv.padding).toFloat(), null)
                            val textLength = tvText.length - count
                            // textLength counts the characters that would not fit. With 10
                            // characters and 8 fitting, 2 remain and false is returned. With 5
                            // fitting, 5 remain and the section moves to the next line.
                            if (textLength <= 3) {
                                Pair(false, null)
                            } else {
                                Pair(true, tv)
                            }
                        }
                    }
                }
            }
            val newLine = !newSection.first
            if (newLine) {
                return false // 容纳不了当前元素，直接返回
            }
            tv = newSection.second
            // A pending section closes the current line: the cursor returns to leftEdge, y grows
            // by lineHeight and lineCount rises.
            if (tv != null) {
                cx.newLine()
                cx.cursorX = cx.leftEdge
                cx.cursorY += cx.lineHeight
                cx.lineCount++
            }
        }
        return true
    }
}
