package galrinia.eng.line

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.zebraenglish.picbook.util.PicbookSoundPlayer
import galrinia.LineAnswerContent
import galrinia.chneng.LineQuestionContent
import galrinia.line.LineQuestionBlockFragment
import unnamed.SoundResources
import java.io.File

/**
 * The English word-line board: the question's words on a [BaseLineQuestionGridView]. A right
 * link plays the word's audio and stays; a wrong one sounds and is cleared a second later. Once
 * every word is linked the answer goes to the page: 3 stars without a wrong link, 2 with one,
 * else 1. A locked page shows the correct links.
 */
class EngWordLineViewFragment : LineQuestionBlockFragment() {

    var lineView: BaseLineQuestionGridView? = null
    private var shownWords: List<String?>? = null
    private var wrongLinks = 0
    private var passed = false

    /** The items the board is built from. */
    fun getLineData(): List<LineQuestionContent.LineItem> = questionDelegate?.getLineItems().orEmpty()

    /** The board is built again only when its words change (the layout listener calls this after each layout). */
    fun setLineItems(words: List<String?>) {
        val view = lineView ?: return
        if (words == shownWords) return
        shownWords = words
        if (view.lines == null || view.lines.size != words.size) {
            view.lines = (0 until words.size).shuffled()
        }
        view.setQuestionItems(getLineData())
        if (questionDelegate?.isLocked() == true) {
            view.lines.forEachIndexed { left, right -> view.linkedMap[left] = right }
            view.inputLocked = true
            passed = true
            view.invalidate()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = BaseLineQuestionGridView(inflater.context)
        view.setDelegate(gridDelegate)
        lineView = view
        view.viewTreeObserver.addOnGlobalLayoutListener(WordLineLayoutListener(this))
        return view
    }

    override fun onDestroyView() {
        lineView = null
        shownWords = null
        passed = false
        super.onDestroyView()
    }

    override fun reset() {
        wrongLinks = 0
        lineView?.linkedMap?.clear()
        lineView?.clearSelection()
    }

    private fun playCached(path: String?) {
        val file: File = questionDelegate?.getCachedFile(path)?.takeIf { it.exists() } ?: return
        questionDelegate?.playAudio(file)
    }

    private val gridDelegate = object : BaseLineQuestionGridView.LineQuestionGridViewDelegate {
        override fun onPictureClicked(cachePath: String) = playCached(cachePath)

        override fun onAnswerSubmitted() {
            val view = lineView ?: return
            if (!view.isFullyLinked || view.matchedCount != view.totalCount) return
            view.inputLocked = true
            passed = true
            val answer = LineAnswerContent().apply {
                type = 1019
                answerPair = view.linkedMap.entries.associate { it.key to view.lines.indexOf(it.value) }
            }
            questionDelegate?.onAllLinked(if (wrongLinks == 0) 3 else if (wrongLinks == 1) 2 else 1, answer.writeJson())
        }

        override fun getQuestionId(): Long = 0L

        override fun stopAudio() {}

        override fun isPassed(): Boolean = passed && lineView?.inputLocked == true

        override fun onHintStop() {}

        override fun onGuideCheck() {}

        override fun onLineTapped(rawIndex: Int) {}

        override fun getCorrectionMode(): Int = 0

        override fun onReset() = reset()

        override fun onCancelGuide() {}

        override fun onPictureAndWordLinked(cachePath: String?, correct: Boolean) {
            if (correct) {
                playCached(cachePath)
            } else {
                wrongLinks++
                PicbookSoundPlayer.play(SoundResources.chn_dong)
                // The wrong pair stays marked for a second, and no tap is taken meanwhile.
                lineView?.inputLocked = true
                lineView?.postDelayed({
                    lineView?.clearSelection()
                    lineView?.inputLocked = false
                }, 1000)
            }
        }

        override fun getContentType(): Int = 1019

        override fun addMatchPair(leftIndex: Int, rightIndex: Int) {}

        override fun getAudioFile(cachePath: String?): File? = questionDelegate?.getCachedFile(cachePath)

        override fun getModeValue(): Int = 0
    }

    companion object {
        /** The word a line item shows on the right. */
        @JvmField
        val LINE_ITEM_WORD: (LineQuestionContent.LineItem) -> String? = { it.text }
    }
}
