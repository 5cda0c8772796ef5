/*
 * Spelling fragment that reads the question content as SpellQuestionContent and blanks out every
 * letter, turning each character of its text into one hollow SentencePart, e.g. "cat" gives three.
 */
package unnamed

import galrinia.eng.SpellQuestionContent
import galrinia.eng.model.SentencePart
import galrinia.eng.wordspelling.SpellLetterFragment

class WordSpellingHollowFragment : SpellLetterFragment() {
    override fun getSpellContent(): SpellQuestionContent? {
        return getQuestionData()?.question?.content as? SpellQuestionContent
    }

    override fun getHollowParts(): List<SentencePart>? {
        val parts = ArrayList<SentencePart>()
        getSpellContent()?.text?.forEach { letter ->
            parts.add(
                SentencePart().apply {
                    text = letter.toString()
                    isHollow = true
                },
            )
        }
        // An empty list, not null, comes back when the content is missing or is not spelling
        // content.
        return parts
    }
}
