package galrinia.chn

import galrinia.chn.readquestion.BaseReadQuestionFragment

/** Reading a poem's words aloud (type 4026): the words and their picture shown, the reading scored. */
class ChnRecognizeReadPoetryWordsFragmentNew : BaseReadQuestionFragment() {
    override fun getQuestionKey(): String = "ChnRecognizeReadPoetryWords"
}
