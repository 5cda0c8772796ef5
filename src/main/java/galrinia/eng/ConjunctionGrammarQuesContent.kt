package galrinia.eng

import com.vallenix.android.zebraenglish.bridgebook.data.TextItem

/** A conjunction question of several lines (type 183), each with its own blanks. */
class ConjunctionGrammarQuesContent : ConjunctionQuesContent() {
    var textItems: List<TextItem>? = null
}
