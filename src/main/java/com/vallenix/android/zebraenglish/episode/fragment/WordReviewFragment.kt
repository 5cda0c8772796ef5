/*
 * A quiz page built in code for a question it cannot ask. newInstance packs the question (as JSON)
 * and its position into the arguments, and onCreate reads them back. innerCreateView shows the
 * 1-based position over an OK button, and a tap reports the answer once to the Callback. The host
 * calls onSelected when the page comes into view, which logs a show event after a short delay.
 * onBackPressed cancels that pending event and stops the audio.
 */
package com.vallenix.android.zebraenglish.episode.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper
import com.vallenix.android.zebraenglish.episode.data.Question
import com.vallenix.android.zebraenglish.episode.data.UserAnswerPath
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.zebra.android.common.base.BaseFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.JsonUtil

/**
 * One quiz question of a word-play chapter (display types 4 and 24). The question kinds these
 * chapters ask are not in this program, so the page names the question and lets the child go on:
 * the answer is recorded as skipped (a mistake, no stars) through [listener].
 */
class WordReviewFragment : BaseFragment() {

    interface Callback {
        fun getAudioPlayHelper(): AudioPlayHelper?

        fun getFrogParams(): Array<Pair<String, Any?>>

        /**
         * Called at most once per page, and for this page always with hasMistake true and 0 stars.
         */
        fun onAnswered(hasMistake: Boolean, stars: Int, userAnswerPath: UserAnswerPath)
    }

    /** The page's views: its root and the player of the question's audio. */
    class Binding(val root: View, val playAudioView: AudioPlayHelper?)

    /**
     * This must be set before the view is created, since innerCreateView reads the audio helper
     * from it then.
     */
    var listener: Callback? = null
    var binding: Binding? = null
        private set

    /** The page's show event, sent once it has been shown a moment. */
    var autoPlayJob: Job? = null

    private var question: Question? = null
    private var position = 0
    /**
     * Latches after the first tap, so repeated taps on the button report only once.
     */
    private var answered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The question is read back from the JSON string that newInstance stored; a page made with
        // a null question has no string under this key.
        question = JsonUtil.fromJson(arguments?.getString(ARG_QUESTION), Question::class.java)
        position = arguments?.getInt(ARG_POSITION) ?: 0
    }

    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val title = TextView(context).apply {
            gravity = Gravity.CENTER
            // Shown 1-based, so position 0 reads "1".
            text = "${position + 1}"
        }
        val goOn = Button(context).apply {
            text = context.getString(android.R.string.ok)
            setOnClickListener { answer() }
        }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(title)
            addView(goOn)
        }
        // The audio helper is taken from the listener now; a listener set later is not asked for
        // it.
        binding = Binding(root, listener?.getAudioPlayHelper())
        return root
    }

    private fun answer() {
        if (answered) return
        answered = true
        // The answer path carries only the question's option indices; it is null when there is no
        // question.
        listener?.onAnswered(true, 0, UserAnswerPath().apply { optionIndices = question?.optionIndices })
    }

    /** The page is shown. */
    fun onSelected() {
        // A second onSelected restarts the delay rather than logging twice.
        autoPlayJob?.cancel()
        // The job runs in the fragment's lifecycleScope, so it ends with the fragment at the
        // latest.
        autoPlayJob = lifecycleScope.launch {
            delay(SHOW_DELAY)
            FrogLogger.logEvent(
                "/event/WordReview/show",
                *(listener?.getFrogParams() ?: emptyArray()),
                "questionid" to question?.id,
                "questiontype" to question?.type,
            )
        }
    }

    override fun onBackPressed(): Boolean {
        autoPlayJob?.cancel()
        // The audio helper is null when the listener had none at view creation, and then nothing
        // is stopped.
        binding?.playAudioView?.stop()
        return false
    }

    override fun onDestroyView() {
        // Cleared so the views are not held after they are gone; onBackPressed copes with a null
        // binding.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_QUESTION = "question"
        private const val ARG_POSITION = "position"
        private const val SHOW_DELAY = 300L

        @JvmStatic
        fun newInstance(question: Question?, position: Int): WordReviewFragment =
            WordReviewFragment().apply {
                arguments = Bundle().apply {
                    // A null question stores a null string under the key.
                    putString(ARG_QUESTION, question?.let { JsonUtil.toJson(it) })
                    putInt(ARG_POSITION, position)
                }
            }
    }
}
