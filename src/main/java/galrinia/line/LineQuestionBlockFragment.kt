package galrinia.line

import androidx.fragment.app.Fragment
import galrinia.chneng.LineQuestionContent
import java.io.File

/**
 * The linking board of a line question page, as a child page: the page hands it a
 * [questionDelegate] for the question's items, files and answer.
 */
open class LineQuestionBlockFragment : Fragment() {

    /** What the board asks of the page that holds it. */
    interface QuestionDelegate {
        fun getLineItems(): List<LineQuestionContent.LineItem>?

        fun getCachedFile(url: String?): File?

        fun playAudio(file: File)

        /** The answer is only shown, not taken, while the page is locked. */
        fun isLocked(): Boolean

        /** Every item is linked: [stars] by the wrong links made, [answer] the links as json. */
        fun onAllLinked(stars: Int, answer: String)
    }

    var questionDelegate: QuestionDelegate? = null

    /** Set when the board asked to flip before its page was visible. */
    var needFlipWhenVisible = false

    open fun reset() {
    }

    open fun onPageVisible() {
    }

    open fun flip() {
        needFlipWhenVisible = false
    }
}
