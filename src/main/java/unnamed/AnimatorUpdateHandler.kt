/*
 * Forwards each frame of an int-valued ValueAnimator to one of three targets, chosen by kind: 0
 * resizes a capsule dialog's view width, 1 shifts a view's start margin, and anything else passes
 * the animator to the back helper with a rounded-corner layout.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.zebraenglish.capsule.Capsule2DDialog
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.motion.MaterialMainContainerBackHelper

class AnimatorUpdateHandler(
    val target: Any,
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // target is cast unchecked, so kind and target's class must agree or the cast throws.
        when (kind) {
            0 -> {
                val dialog = target as Capsule2DDialog
                // animatedValue must be an Int, as from ValueAnimator.ofInt, otherwise the cast
                // throws.
                dialog.getCapsuleView()?.layoutParams?.width = animator.animatedValue as Int
                dialog.getCapsuleView()?.requestLayout()
            }
            1 -> {
                val poemSentenceContainer = target as View
                val v = animator.animatedValue as Int
                (poemSentenceContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart = v
                // Assigning layoutParams back to itself makes the view request layout, so the
                // in-place marginStart change takes effect.
                poemSentenceContainer.layoutParams = poemSentenceContainer.layoutParams
            }
            else -> {
                val settingsView = target as ClippableRoundedCornerLayout
                MaterialMainContainerBackHelper.a(settingsView, animator)
            }
        }
    }
}
