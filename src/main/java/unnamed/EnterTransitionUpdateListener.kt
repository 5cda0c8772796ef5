/*
 * On each animation frame, moves a controller's Lottie view along a straight line from a base
 * position, by the difference between two points scaled by the animator's progress.
 */
package unnamed

import android.animation.ValueAnimator

class EnterTransitionUpdateListener(
    private val controller: EnterTransitionController,
    private val baseX: Float, // 基础X轴位置
    private val pair2: Pair<Number, Number>,
    private val pair: Pair<Number, Number>,
    private val baseY: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // 获取动画当前进度
        val progress = animation.animatedValue as Float

        // When the view is null, both assignments are skipped.
        val lottieView = controller.lottieView

        // 动态计算X轴位置：基础X + （pair2.first - pair.first） × 进度
        lottieView?.translationX = baseX + (pair2.first.toFloat() - pair.first.toFloat()) * progress

        // 动态计算Y轴位置：基础Y + （pair2.second - pair.second） × 进度
        lottieView?.translationY = baseY + (pair2.second.toFloat() - pair.second.toFloat()) * progress
    }
}
