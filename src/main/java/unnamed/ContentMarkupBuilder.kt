package unnamed

import galrinia.chneng.RepeatQuestionContent
import galrinia.model.SpellingIndex

object ContentMarkupBuilder {
    /** The letters to spell of a repeat question, by word index; null when it has none. */
    @JvmStatic
    fun build(content: RepeatQuestionContent): Map<Int, List<SpellingIndex>>? =
        content.spellingWordIndices?.mapValues { (word, letters) -> letters.map { SpellingIndex(word, it) } }
}
