/*
 * Slides the marquee's current card up and out while the next card rises from below, fading one
 * out and the other in; the animator must emit Float values.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import com.vallenix.android.zebraenglish.sale.view.LiveBottomSaleCardMarqueeView
import com.vallenix.android.zebraenglish.sale.view.LiveBottomSaleCardView

class LiveBottomSaleCardAnimListener(private val marqueeView: LiveBottomSaleCardMarqueeView, private val nextView: LiveBottomSaleCardView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Float
        val currentView: View? = marqueeView.currentView
        val translationPx = animatedValue * marqueeView.height
        currentView?.translationY = -translationPx
        currentView?.alpha = 1 - animatedValue
        // At value 0.5 and height 100, the current card sits at -50 and the next at 50, so they
        // stay one height apart.
        nextView.translationY = marqueeView.height - translationPx
        nextView.alpha = animatedValue
    }
}
