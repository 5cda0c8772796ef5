/*
 * Hosts a line-question block as a child fragment inside a question page and keeps the page's
 * shared audio in step with visibility, submission and dialogs. The question content is read from
 * the delegate once the activity is created. The child is added once, and after restoration it is
 * reattached with a fresh listener. Pausing records whether audio was cut off while loading, and
 * resuming restarts it only if the user did not pause by submitting.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.vallenix.android.zebraenglish.R
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper
import org.jetbrains.anko.support.v4.withArguments
import galrinia.chn.LearnCharacterLineS4FragmentDelegate
import galrinia.chneng.LineQuestionContent
import galrinia.line.LineQuestionBlockFragment

class LearnCharacterLineQuestionFragment : TopPaddingQuestionFragment(), QuestionPageCallback {

    private var lineContent: LineQuestionContent? = null
    private var blockFragment: LineQuestionBlockFragment? = null
    private var blockListener: LearnCharacterLineS4FragmentDelegate? = null
    private var resumeOnPlay = false
    private var userPaused = false

    override fun innerCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.chinese_episode_learn_character_s4_question,
            container,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a delegate nothing is set up, so lineContent and the child stay null and later
        // calls on them do nothing.
        val questionDelegate = delegate ?: return
        lineContent = questionDelegate.getQuestionItems(index)
            ?.firstOrNull()
            ?.question
            ?.content as? LineQuestionContent
        // Only a fresh creation adds the child. After recreation the fragment manager restores it,
        // and onRestoreChildFragment reconnects the listener, which lives only in this field and
        // would otherwise be lost.
        if (savedInstanceState == null) {
            blockListener = LearnCharacterLineS4FragmentDelegate(this)
            blockFragment = LineQuestionBlockFragment().withArguments().apply {
                notifyLiveData = blockListener
            }
            childFragmentManager.beginTransaction()
                .add(R.id.container_line_block, blockFragment!!)
                .commit()
        }
    }

    override fun onRestoreChildFragment(fragment: Fragment) {
        super.onRestoreChildFragment(fragment)
        if (fragment is LineQuestionBlockFragment) {
            blockFragment = fragment
            blockListener = LearnCharacterLineS4FragmentDelegate(this)
            fragment.notifyLiveData = blockListener
        }
    }

    override fun onShow() {
        setReturnDialogState(false)
        resume()
    }

    override fun onRecycle() {
        // nothing
    }

    override fun onQuestionStart() {
        // nothing
    }

    /**
     * Marks the pause as user-caused, so a later resume won't restart audio until the dialog is
     * dismissed.
     */
    override fun onQuestionSubmitted() {
        userPaused = true
        pause()
    }

    override fun onSubmitFailed() {
        super.onSubmitFailed()
        blockFragment?.stopBlock()
        getAudioHelper()?.stop()
    }

    override fun onPauseAndHide() {
        pause()
        setReturnDialogState(true)
    }

    override fun onDialogDismissed() {
        userPaused = false
        resume()
    }

    override fun needsAudioStop(): Boolean {
        return false
    }

    override fun isSubmitEnabled(): Boolean {
        return false
    }

    override fun isAudioEnabled(): Boolean {
        return true
    }

    override fun setSwipeDisabled(isSwipeDisabled: Boolean) {
    }

    override fun isAnswerable(): Boolean = true

    override fun submitAnswer() {
        super.submitAnswer()
        blockFragment?.submitBlock()
        // Without a valid quiz type, the page state is set directly here with both flags false.
        if (!hasValidQuizType()) {
            delegate?.setPageState(index, false, false)
        }
    }

    private fun getAudioHelper(): AudioPlayHelper? {
        return delegate?.getAudioHelper()
    }

    override fun isPinyinReadFragment(): Boolean {
        return true
    }

    override fun pause() {
        paused = true
        getAudioHelper()?.let {
            // Only audio that is actually playing while loading gets paused and flagged. For
            // example, audio that has already stopped leaves resumeOnPlay false, so resume won't
            // start it.
            if (it.isPlaying && isLoading) {
                resumeOnPlay = true
                getAudioHelper()?.pause()
            }
        }
    }

    override fun resume() {
        paused = false
        if (!userPaused && isLoading && resumeOnPlay) {
            resumeOnPlay = false
            getAudioHelper()?.resume()
        }
    }
}
