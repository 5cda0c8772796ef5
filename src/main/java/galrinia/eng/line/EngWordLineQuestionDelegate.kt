/*
 * Adapts the word-line board to the block fragment's question delegate: items come from the
 * fragment's chapter content, while files, audio and answer saving go through the host delegate,
 * keyed by the fragment's page index.
 */
package galrinia.eng.line

import galrinia.chneng.LineQuestionContent
import galrinia.line.LineQuestionBlockFragment
import unnamed.WordLineQuestionFragment
import java.io.File

/** Gives the word-line board its page's question, files and audio, and saves its answer through the page's delegate. */
class EngWordLineQuestionDelegate(private val fragment: WordLineQuestionFragment) : LineQuestionBlockFragment.QuestionDelegate {

    override fun getLineItems(): List<LineQuestionContent.LineItem>? = fragment.chapterContent?.items

    override fun getCachedFile(url: String?): File? = fragment.delegate?.getCachedFile(url)

    override fun playAudio(file: File) {
        fragment.delegate?.getAudioHelper()?.apply {
            // Stops the current clip first so two clips never overlap.
            stop()
            playFile(file.absolutePath)
        }
    }

    override fun isLocked(): Boolean = fragment.isInLockedStatus()

    override fun onAllLinked(stars: Int, answer: String) {
        // With no question item at this page, nothing is marked or saved.
        val wrapper = fragment.delegate?.getQuestionItems(fragment.index)?.firstOrNull() ?: return
        fragment.delegate?.setPageState(fragment.index, true, true)
        // Saves the stars and the board's JSON answer under the first item's original index and
        // question id.
        fragment.delegate?.saveAnswerWithDefaults(
            fragment.index, wrapper.originalIndex, 0, stars, text = answer, questionId = wrapper.question.id
        )
    }
}
