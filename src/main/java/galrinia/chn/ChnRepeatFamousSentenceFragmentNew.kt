package galrinia.chn

import galrinia.chn.readquestion.BaseReadQuestionFragment

/**
 * Repeating a famous sentence after its model reading (type 4023): the sentence is shown without a
 * picture, the repetition scored.
 */
class ChnRepeatFamousSentenceFragmentNew : BaseReadQuestionFragment() {
    override fun getQuestionKey(): String = "ChnRepeatFamousSentence"

    override fun isPictureShown(): Boolean = false
}
