package dormera.model

import com.vallenix.android.zebraenglish.episode.data.Range
import com.yuantiku.android.common.data.BaseData

/** One word card: the word with its picture and audio, and an example sentence. */
open class Wordcard : BaseData() {
    /** 1: a single word, shown on one centred line. */
    var type: Int = 0
    var text: String? = null
    var imageUrl: String? = null
    var audioUrl: String? = null
    var sentenceText: String? = null
    /** The sentence as rich text; when set it is shown instead of [sentenceText]. */
    var richSentenceText: String? = null
    /** The parts of [sentenceText] to highlight. */
    var highlightRanges: List<Range>? = null
    var sentenceAudioUrl: String? = null
}
