package galrinia.eng

import android.view.View
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.vallenix.android.zebraenglish.picbook.util.PicbookSoundPlayer
import unnamed.CustomerServiceBridge
import unnamed.SoundResources

/**
 * A tap on row [index] of the sentence-order page. In the game the rows must be tapped in the
 * sentences' order: the right one takes its place number, a wrong one sounds and counts as a
 * retry. As weekly homework a tap picks the row's sentence next (or takes it back); once all are
 * picked the order is saved, with 3 stars when it is the correct one, else 1.
 */
class OptionClickListener(
    private val fragment: SentencesOrderFragment,
    private val index: Int,
    private val view: View,
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (CustomerServiceBridge.isEnabled(fragment)) pick() else place()
    }

    private fun place() {
        if (fragment.passed || !fragment.hasSelected) return
        val number = fragment.optionNumbers.getOrNull(index) ?: return
        // Rows up to the current step are already in place.
        if (number <= fragment.currentStep) return
        fragment.handGuideJob?.cancel()
        fragment.stopHandGuide()
        if (number == fragment.currentStep + 1) {
            fragment.currentStep++
            fragment.animateOptionIn(index)
            fragment.doPassIfNeed()
        } else {
            PicbookSoundPlayer.play(SoundResources.chn_dong)
            fragment.onRetry()
        }
    }

    private fun pick() {
        val delegate = fragment.delegate ?: return
        // A handed-in homework is only shown.
        if (delegate.displayMode() == 1002) return
        val original = fragment.correctOrder.getOrNull(index) ?: return
        if (!fragment.selectedOrder.remove(original)) fragment.selectedOrder.add(original)
        fragment.answerShown = true
        fragment.refreshOptionViews()
        val complete = fragment.selectedOrder.size == fragment.correctOrder.size
        delegate.updateAnswerState(fragment.index, true, complete)
        if (!complete) return
        val wrapper = delegate.getQuestionItems(fragment.index).firstOrNull() ?: return
        val answer = JsonObject().apply {
            addProperty("type", 176)
            add("choiceIndices", JsonArray().apply { fragment.selectedOrder.forEach { add(it) } })
        }
        val correct = fragment.selectedOrder == fragment.correctOrder.indices.toList()
        delegate.saveAnswerWithDefaults(
            fragment.index, wrapper.originalIndex, 0, if (correct) 3 else 1,
            text = answer.toString(), questionId = wrapper.question.id
        )
    }
}
