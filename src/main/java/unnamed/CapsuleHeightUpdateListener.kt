/*
 * Drives a capsule container's height from a running animator by writing each animated value into
 * the container's layout height on every frame.
 */
package unnamed

import android.animation.ValueAnimator

import com.vallenix.android.zebraenglish.capsule.Capsule2DDialog

/**
 * 胶囊高度更新监听器
 * 负责在动画过程中动态更新胶囊容器的高度
 */
class CapsuleHeightUpdateListener(
    val capsule2DDialog: Capsule2DDialog
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * The animator must produce Int values, for example from ValueAnimator.ofInt, because
     * animatedValue is cast to Int. With no container or no layout params the frame is skipped.
     * Changing params.height alone does not resize the view, so requestLayout must follow.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // 更新胶囊容器的高度参数，以当前动画值作为新的高度
        capsule2DDialog.getCapsuleContainer()?.layoutParams?.let { params ->
            params.height = animation.animatedValue as Int
        }

        // 请求重新布局以应用新的高度
        capsule2DDialog.getCapsuleContainer()?.requestLayout()
    }

}
