package galrinia.eng.model

/** One part of a spelling line: shown as text, or, when hollow, left blank for the child to spell. */
class SentencePart {
    var text: String? = null
    var isHollow: Boolean = false
}
