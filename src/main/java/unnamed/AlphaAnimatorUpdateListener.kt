/*
 * Writes a ValueAnimator's current float value as a view alpha, and the constructor index picks
 * the target. Index 0 fades the dynamicTopContainer of an AiOralAgentActivity. Index 1 hands the
 * update to MathDailyCalcHorizontalAnswerView.onAnswerAnimationUpdate.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.KeyEvent
import android.widget.ImageView
import com.zebra.android.ai.oral.activity.AiOralAgentActivity
import dormera.dailyCalc.view.MathDailyCalcHorizontalAnswerView

class AlphaAnimatorUpdateListener(
    private val target: KeyEvent.Callback?,
    private val index: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (index) {
            0 -> {
                (target as AiOralAgentActivity).run {
                    getBinding().apply {
                        dynamicTopContainer.alpha =
                            animation.animatedValue as Float
                    }
                }
            }
            1 -> {
                MathDailyCalcHorizontalAnswerView.onAnswerAnimationUpdate(
                    target as MathDailyCalcHorizontalAnswerView,
                    animation
                )
            }
            else -> {
                // Any other index fades an ImageView. A null target is skipped here, unlike
                // branches 0 and 1, which throw on null.
                val alpha = animation.animatedValue as Float
                (target as ImageView?)?.alpha = alpha
            }
        }
    }
}
