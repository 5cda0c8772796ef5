/*
 * Applies each animation frame's value to a target chosen by type: type 0 sets one alpha on both
 * the content and overlay views of a ChineseReadBlockFragment, and any other type scales a
 * TextView equally on both axes.
 */
package unnamed

import android.animation.ValueAnimator
import android.widget.TextView
import zchneng.speech.ChineseReadBlockFragment

class ChineseReadAnimatorListener(val target: Any, val type: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                val bindView: ChineseReadBlockFragment = target as ChineseReadBlockFragment
                // The animator must produce Float values, since the casts throw on anything else.
                val alpha = animation.animatedValue
                bindView.getBlockContentView().setAlpha(alpha as Float)
                bindView.getBlockOverlayView().setAlpha(alpha)
            }

            else -> {
                val view: TextView = target as TextView
                val scale = animation.animatedValue
                view.scaleX = scale as Float
                view.scaleY = scale
            }
        }
    }
}
