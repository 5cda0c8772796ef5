/*
 * Live-class single-choice question screen. Once the activity exists, it posts a DispatchRunnable
 * with the question content onto the question container. A nonzero countdown opens the choice and
 * stamps the server start time. Either a click or the end of the question reports an answer to the
 * delegate, with the time elapsed since that stamp. The answered flag keeps the end-of-question
 * report from being sent after a click.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.livecast.fragment.question.QuestionFragment
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.picbook.util.SoundPlayer
import com.vallenix.android.zebraenglish.util.ui.bindView
import com.yuanfudao.lottie.LottieAnimationView
import com.zebra.lib.log.tags.BizTag
import galrinia.tvClass.LiveChoiceQuestionContent

class LiveChoiceQuestionFragment : QuestionFragment()  {
    private val choicesContainer: View by bindView(RResourceIds.live_choices_container)
    var choiceView: View? = null

    var startTime = 0L
    var answered = false
    private val lottieView: LottieAnimationView by bindView(RResourceIds.lottieView)

    companion object {
        @JvmStatic
        fun handleChoiceClick(fragment: LiveChoiceQuestionFragment, view: View) {
            fragment.onChoiceClick(view)
        }
    }

    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(RLayoutResources.livecast_fragment_scene_interaction_choice_question, container, false)
    }

    override fun onCountdownUpdate(countdown: Long) {
        // A zero countdown closes the choice and leaves startTime alone; any other value reopens
        // it and restarts timing from now.
        if (countdown == 0L) {
            choiceView?.isEnabled = false
        } else {
            startTime = NetworkStore.getInstance().currentServerTime()
            choiceView?.isEnabled = true
            startCountdown(countdown)
        }
        // setFinished(false) is sent on every countdown update, including zero.
        delegate?.setFinished(false)
    }
    override fun onQuestionFinish() {
        choiceView?.isEnabled = false
        if (!answered) {
            val timeCost = NetworkStore.getInstance().currentServerTime() - startTime
            // An unanswered question reports -1, 0, 0.0, where a click reports 0, 3, 100.0.
            delegate?.reportAnswer(timeCost, -1, 0, 0.0)
        }
        delegate?.setFinished(true)
    }

    private fun onChoiceClick(v: View) {
        answered = true
        choiceView?.isEnabled = false
        choiceView?.let { ChoiceAnimations.playCorrect(it, lottieView) }
        SoundPlayer.play(RRawResources.answer_right)
        delegate?.onAnswered()
        val timeCost = NetworkStore.getInstance().currentServerTime() - startTime
        delegate?.reportAnswer(timeCost, 0, 3, 100.0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val contentFragment = delegate
        if (contentFragment == null) {
            ZebraLogger.withName(
                ZebraLogger.forTag(BizTag.TvClass),
                "LiveSceneInteractionQuestionFragment"
            ).error("delegate is null")
            return
        }
        // Content of any other type ends setup quietly, without logging.
        val liveChoiceQuestionContent = contentFragment.question.content as? LiveChoiceQuestionContent ?: return

        (questionContainer() ?: return).post(DispatchRunnable(0, this, liveChoiceQuestionContent))
    }
}
