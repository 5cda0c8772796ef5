package unnamed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.vallenix.android.chneng.R

/**
 * A question page that plays its question's audio through the quiz's audio helper and takes answers
 * only while it is the page shown: leaving it stops its audio and holds its answers until it is
 * entered again. [wrapper] is the question group it shows, set once the page can show it; a page made
 * again for an answered question shows the saved answer ([restoreAnswer]).
 */
abstract class PlayableQuestionFragment : AbstractQuestionFragment(), QuestionPage, PlayablePage {

    var wrapper: QuestionWrapper? = null
    /** False between onLeave and onEnter, when the page is not the one shown. */
    var entered = true

    /** Shows the answer saved for the page's question, if any; the page then takes no other. */
    abstract fun restoreAnswer()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        restoreAnswer()
    }

    /** Plays the audio from the cache when it is there, else from its url. */
    fun playAudio(url: String?) {
        if (url.isNullOrEmpty()) return
        val delegate = delegate ?: return
        val file = delegate.getCachedFile(url)
        delegate.getAudioHelper()?.play(if (file != null && file.exists()) file.absolutePath else url)
    }

    override fun questionWrapper() = wrapper

    /** Answers are taken while the page is the one shown. */
    override fun onEnter() {
        entered = true
    }

    /** Leaving the page stops its audio; it takes no answer until it is entered again. */
    override fun onLeave() {
        entered = false
        stopPlaying()
    }

    override fun stopPlaying() {
        delegate?.getAudioHelper()?.stop()
    }

    fun createErrorView() = TextView(requireContext()).apply { setText(R.string.choose_pic_error) }
}
