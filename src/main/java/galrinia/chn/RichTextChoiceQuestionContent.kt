package galrinia.chn

import galrinia.ChoiceQuestionContent

/** A choice question whose passage is rich text (HTML markup such as bold key words). */
class RichTextChoiceQuestionContent : ChoiceQuestionContent() {
    var richText: String? = null
}
