/*
 * Runs a single-answer choice question in a live class. It inflates one clickable item per choice,
 * takes one tap, marks right and wrong icons, plays a sound and reports the result through the
 * controller. Countdown ticks drive timing: a nonzero tick records the start time and enables the
 * items, and a zero tick locks them and reveals the correct one. onSubmit closes the question and
 * reports a skipped answer when nothing was tapped. choiceHolders is filled in a posted callback
 * after initView, so until that callback runs, the enable, result and click paths see null.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.CallSuper
import com.vallenix.android.livecast.fragment.question.QuestionFragment
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.picbook.util.PicbookSoundPlayer as SoundPlayer
import com.vallenix.android.zebraenglish.util.ui.findFragmentViewLazy
import com.vallenix.android.zebraenglish.util.ui.findViewLazy
import com.zebra.curry.resources.LangUtils
import java.util.Locale
import galrinia.tvClass.LiveChoiceQuestionContent

open class ClickChoiceQuestionFragment : QuestionFragment() {
    var liveQuestionContent: LiveChoiceQuestionContent? = null
    var choiceHolders: Array<ChoiceHolder>? = null
    /**
     * Copied from the question content in initView, and 0 until then.
     */
    var correctIndex: Int = 0
    /**
     * Set on any tap, even one whose tag is later rejected, so onSubmit then skips its no-answer
     * report.
     */
    var answered: Boolean = false
    /**
     * Network-clock time of the latest nonzero countdown tick; answer duration is measured from
     * it.
     */
    var startTime: Long = 0
    val choicesContainer: View by findFragmentViewLazy(ViewIds.live_choices_container)
    val noSelectionIndex = -1
    /**
     * Holds a wrongly tapped index so onSubmit can hide its wrong mark; it stays -1 after a
     * correct tap or no tap.
     */
    var selectedIndex: Int = noSelectionIndex

    companion object {
        @JvmStatic
        fun isIndexOutOfRange(index: Int, list: List<*>?): Boolean {
            return list == null || list.size <= index
        }
    }

    /**
     * The tag is the choice position set in initView. A wrong pick marks itself wrong and the
     * correct item right, while a correct pick only marks itself right. The report sends 3 and
     * 100.0 for a correct pick, and 1 and 0.0 for a wrong one.
     */
    open fun onChoiceClick(v: View) {
        answered = true
        // Items are locked before the tag is checked, so later taps do nothing even when this one
        // is rejected.
        setChoicesEnabled(false)
        val index = v.tag as Int
        val size = choiceHolders?.size ?: 0
        if (index < 0 || index >= size) {
            return
        }
        val isCorrect = index == correctIndex
        if (!isCorrect) {
            SoundPlayer.play(SoundResources.chn_dong)
            setChoiceResult(index, false)
            selectedIndex = index
        } else {
            SoundPlayer.play(SoundResources.chinese_correct)
        }
        setChoiceResult(correctIndex, true)
        controller?.onAnswered()
        val duration = NetworkStore.getInstance().getCurrentTime() - startTime
        controller?.reportAnswer(index, if (isCorrect) 3 else 1, if (isCorrect) 100.0 else 0.0, duration, null)
    }

    /**
     * Every nonzero tick resets startTime and restarts the countdown with the remaining seconds;
     * setFinished(false) is sent in both branches.
     */
    override fun onCountdownTick(remainSeconds: Long) {
        if (remainSeconds == 0L) {
            setChoicesEnabled(false)
            setChoiceResult(correctIndex, true)
        } else {
            startTime = NetworkStore.getInstance().getCurrentTime()
            setChoicesEnabled(true)
            startCountdown(remainSeconds)
        }
        controller?.setFinished(false)
    }

    fun setChoicesEnabled(enabled: Boolean) {
        choiceHolders?.forEach {
            it.view.isEnabled = enabled
        }
    }

    fun setChoiceResult(index: Int, correct: Boolean) {
        // Overseas builds and the Japanese language use a different correct icon.
        val correctIcon = if (AppRegion.isOverseas() || LangUtils.getLanguage() == Locale.JAPAN.language) {
            DrawableIds.interact_correct_circle
        } else {
            DrawableIds.livecast_correct
        }
        // Does nothing while the holders are not built; an index outside the array throws.
        choiceHolders?.get(index)?.judgeView?.setImageResource(if (correct) correctIcon else DrawableIds.livecast_wrong)
    }

    /**
     * With no tap, it reports index -1 with a score of 0 and reveals the answer. For example, a
     * wrong tap on 2 with correct index 0 hides the judge on item 2 and leaves only the correct
     * mark.
     */
    override fun onSubmit() {
        setChoicesEnabled(false)
        if (!answered) {
            val duration = NetworkStore.getInstance().getCurrentTime() - startTime
            controller?.reportAnswer(-1, 0, 0.0, duration, null)
            setChoiceResult(correctIndex, true)
        }
        controller?.setFinished(true)
        if (selectedIndex != noSelectionIndex) {
            choiceHolders?.get(selectedIndex)?.judgeView?.visibility = View.INVISIBLE
        }
    }

    final override fun innerCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layoutInflater.inflate(LayoutIds.livecast_fragment_click_choice_question, container, false)
    }

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a controller, no items are built and the question stays inert.
        if (controller == null) {
            return
        }
        initView()
    }

    @CallSuper
    open fun initView() {
        val content = controller?.question?.content as? LiveChoiceQuestionContent
        liveQuestionContent = content
        if (content != null) {
            // Choice items are built once the root view has been laid out
            getQuestionRootView()?.post {
                // Stops silently if the container is not a ViewGroup, which leaves choiceHolders
                // null.
                val container = choicesContainer as? ViewGroup ?: return@post
                val choiceCount = content.choices?.size ?: 0
                choiceHolders = Array(choiceCount) { index ->
                    ChoiceHolder(layoutInflater.inflate(LayoutIds.livecast_item_click_choice, container, false)).apply {
                        view.tag = index
                        view.setOnClickListener { onChoiceClick(it) }
                        container.addView(view)
                    }
                }
            }
            // Set at once, before the posted item building runs.
            correctIndex = content.correctIndex
        }
    }

    /**
     * Wraps one inflated item; its child views are looked up lazily inside that item.
     */
    class ChoiceHolder(override val view: View) : ViewOwner {
        val imageContainer: View by findViewLazy(ViewIds.image_container, view)
        val imageView: View by findViewLazy(ViewIds.image_view, view)
        val judgeView: ImageView by findViewLazy(ViewIds.image_judge, view)
    }
}
