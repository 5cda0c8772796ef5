package galrinia.eng

import galrinia.eng.model.SentencePart

/** The content of an S5 spelling question: a sentence whose hollow parts are to be spelt. */
class SpellS5QuestionContent : SpellQuestionContent() {
    var sentenceParts: List<SentencePart>? = null
}
