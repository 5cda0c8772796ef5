/*
 * Parses SRT text into a TimedTextObject by scanning for timing lines; the non-blank lines after
 * each timing line become one caption keyed by its start time in milliseconds.
 */
package unnamed

import subtitleFile.TimedTextObject
import java.io.InputStream

/** Reads a step video's subtitle file (SRT: index, "00:00:01,000 --> 00:00:02,500", text lines, blank line). */
object SubtitleParser {

    private val TIME = Regex("""(\d+):(\d+):(\d+)[,.](\d+)\s*-->\s*(\d+):(\d+):(\d+)[,.](\d+)""")

    @JvmStatic
    fun parse(input: InputStream): TimedTextObject {
        val result = TimedTextObject()
        val lines = input.bufferedReader(Charsets.UTF_8).readLines()
        var i = 0
        while (i < lines.size) {
            // Lines that are not timing lines, such as index numbers, are skipped.
            val match = TIME.find(lines[i])
            if (match == null) {
                i++
                continue
            }
            val g = match.groupValues.drop(1).map { it.toLong() }
            // The fraction digits count as milliseconds as written: "00:00:01,500" gives 1000 +
            // 500 = 1500, while "00:00:01,5" gives 1005.
            val start = ((g[0] * 60 + g[1]) * 60 + g[2]) * 1000 + g[3]
            val end = ((g[4] * 60 + g[5]) * 60 + g[6]) * 1000 + g[7]
            val text = StringBuilder()
            i++
            while (i < lines.size && lines[i].isNotBlank()) {
                if (text.isNotEmpty()) text.append('\n')
                text.append(lines[i].trim())
                i++
            }
            result.captions[start] = TimedTextObject.Caption(start, end, text.toString())
        }
        return result
    }
}
