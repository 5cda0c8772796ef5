package galrinia.model

/** A letter to spell in a read text: the word it is in and its place in that word. */
data class SpellingIndex(val wordIndex: Int, val letterIndex: Int)
