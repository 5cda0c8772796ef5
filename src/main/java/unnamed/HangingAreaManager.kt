package unnamed

import android.view.View
import com.vallenix.android.zebraenglish.fragment.QuestionFragment

/**
 * The area that hangs beside the pages of an exam with reading books: the book and video buttons,
 * the keypoint text, the opened reading book (with its timer) and the answer video.
 */
interface HangingAreaManager {
    val bookButton: View?
    val videoButton: View?
    val readingBookContainer: ReadingBookContainer?
    val answerVideoContainer: AnswerVideoContainer?

    /** Shows the question's keypoint text; null hides it. */
    fun showKeypointDescription(description: String?)

    fun updateBookTitle(bookId: Long?)

    /** The opened reading book. */
    interface ReadingBookContainer {
        val binding: Binding?

        fun setTimeText(text: String)
        fun setQuestionFragmentDelegate(delegate: QuestionFragment.QuestionFragmentDelegate)
        fun setOnClose(onClose: () -> Unit)

        interface Binding {
            val timerContainer: View?
        }
    }

    /** Plays a question's answer (analysis) video. */
    interface AnswerVideoContainer {
        val player: Player?

        fun play(url: String)

        interface Player {
            fun pause()
            fun resume()
        }
    }
}
