package galrinia.chn

import galrinia.eng.readarticlejudge.ReadArticleQuestionContent

/** A read-article question whose passage is rich text (HTML markup such as bold key words). */
class RichTextChoiceQuestionContent : ReadArticleQuestionContent() {
    var richText: String? = null
}
