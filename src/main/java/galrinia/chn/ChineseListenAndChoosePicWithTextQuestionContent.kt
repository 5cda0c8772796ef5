package galrinia.chn

/** A listen-and-choose-picture question whose pictures carry texts, in the pictures' order. */
class ChineseListenAndChoosePicWithTextQuestionContent : ChineseListenAndChoosePicQuestionContent() {
    var optionTexts: List<String>? = null
}
