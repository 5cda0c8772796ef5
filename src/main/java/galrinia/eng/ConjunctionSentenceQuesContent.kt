package galrinia.eng

import com.vallenix.android.zebraenglish.episode.data.Range

/** A conjunction question of one sentence (type 182): [text], with the [targets] left blank. */
class ConjunctionSentenceQuesContent : ConjunctionQuesContent() {
    var text: String? = null
    var targets: List<Range>? = null
}
