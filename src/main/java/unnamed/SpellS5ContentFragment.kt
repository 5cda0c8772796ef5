/*
 * Adapts the letter-spelling fragment to S5 questions: content and sentence parts are returned
 * only when the question content is a SpellS5QuestionContent, otherwise null.
 */
package unnamed

import galrinia.eng.SpellQuestionContent
import galrinia.eng.SpellS5QuestionContent
import galrinia.eng.model.SentencePart
import galrinia.eng.wordspelling.SpellLetterFragment

class SpellS5ContentFragment : SpellLetterFragment() {

    override fun getSpellContent(): SpellQuestionContent? {
        return getQuestionData()?.question?.content as? SpellS5QuestionContent
    }

    override fun getSentenceParts(): List<SentencePart>? {
        return (getSpellContent() as? SpellS5QuestionContent)?.sentenceParts
    }
}
