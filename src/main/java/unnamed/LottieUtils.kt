package unnamed

import android.view.ViewGroup
import android.widget.FrameLayout
import com.yuanfudao.lottie.LottieAnimationView

object LottieUtils {
    /** Moves [animationView] into [container], over what it shows, and plays it from the start. */
    @JvmStatic
    fun playInContainer(container: FrameLayout?, animationView: LottieAnimationView?) {
        if (container == null || animationView == null) return
        (animationView.parent as? ViewGroup)?.removeView(animationView)
        container.addView(animationView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        animationView.progress = 0f
        animationView.playAnimation()
    }
}
