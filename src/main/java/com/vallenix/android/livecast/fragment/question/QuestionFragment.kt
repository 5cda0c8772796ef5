package com.vallenix.android.livecast.fragment.question

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.zebraenglish.episode.data.Question
import com.zebra.android.common.base.BaseFragment

/**
 * A question page of the live class. The live room hands the page its [controller] (the question
 * and where the child's answer goes) and the server's countdown ([onCountdownTick]); the page
 * counts the seconds down itself ([startCountdown]) and is submitted ([onSubmit]) when they run
 * out.
 */
abstract class QuestionFragment : BaseFragment() {

    /** The live room's side of a question page. */
    interface Controller {
        val question: Question

        /** The child has answered. */
        fun onAnswered()

        /** Sends the answer: the chosen index (-1 for none), its result code, score and time taken (ms). */
        fun reportAnswer(index: Int, resultCode: Int, score: Double, duration: Long, extra: String?)

        fun setFinished(finished: Boolean)
    }

    var controller: Controller? = null

    private val countdownHandler = Handler(Looper.getMainLooper())
    private var remainSeconds = 0L
    private val countdownStep = object : Runnable {
        override fun run() {
            remainSeconds--
            if (remainSeconds > 0) {
                countdownHandler.postDelayed(this, 1000L)
            } else {
                onSubmit()
            }
        }
    }

    abstract override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    fun getQuestionRootView(): View? = view

    /** The server's countdown: the seconds left to answer, 0 when answering is over. */
    open fun onCountdownTick(remainSeconds: Long) {}

    /** Time is up: the page sends what it has. */
    open fun onSubmit() {}

    /** Counts [seconds] down from now; the page is submitted when they run out. */
    fun startCountdown(seconds: Long) {
        countdownHandler.removeCallbacks(countdownStep)
        remainSeconds = seconds
        countdownHandler.postDelayed(countdownStep, 1000L)
    }

    override fun onDestroyView() {
        countdownHandler.removeCallbacks(countdownStep)
        super.onDestroyView()
    }
}
