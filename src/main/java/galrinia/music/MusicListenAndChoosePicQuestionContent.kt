package galrinia.music

import galrinia.ChoiceQuestionContent

/**
 * The content of a music listen-and-choose-picture question: the choice's audio, the dialog line
 * played after it, and the option pictures with the index of the right one.
 */
class MusicListenAndChoosePicQuestionContent : ChoiceQuestionContent() {
    var optionImageUrls: List<String>? = null
}
