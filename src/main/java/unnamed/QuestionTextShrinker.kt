/*
 * On each layout pass, shrinks the question text by 1dp until it fits in two lines, then
 * unregisters itself. The size lives in a shared IntRef, so each pass continues from the last
 * value.
 */
package unnamed

import android.util.TypedValue
import android.view.ViewTreeObserver
import android.widget.TextView
import kotlin.jvm.internal.Ref
import renbevex.question.eng.LandscapeChoiceQuestionFragmentWithQuestionText

class QuestionTextShrinker(
    @JvmField val fragment: LandscapeChoiceQuestionFragmentWithQuestionText,
    @JvmField val textSize: Ref.IntRef,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val activity = fragment.activity
        if (activity != null && activity.isDestroyed) return
        val tv: TextView? = fragment.findViewByIdCached(fragment, ResourceIds2.questionTextView, TextView::class.java)
        if (tv != null) {
            // 超过两行时逐步缩小字号，直到不超过两行
            if (tv.lineCount > 2) {
                // Example: starting at 20 with three lines, passes set 19, then 18, and so on
                // until lineCount is 2 or less.
                textSize.element--
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dpToPx(textSize.element).toFloat())
                tv.requestLayout()
            } else {
                tv.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }
}
