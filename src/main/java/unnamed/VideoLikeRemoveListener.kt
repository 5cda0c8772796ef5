/*
 * Once the animation ends, removes the ImageView that imageRef holds from the like view. The Ref
 * box is read at the end, so it yields whatever view was stored by then.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView
import com.vallenix.android.zebraenglish.momentplay.ui.VideoLikeView
import kotlin.jvm.internal.Ref

class VideoLikeRemoveListener(
    val likeView: VideoLikeView,
    val imageRef: Ref.ObjectRef<ImageView>
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        (imageRef.element as View).run {
            // removeViewInLayout detaches the child without requesting a new layout pass.
            likeView.removeViewInLayout(this)
        }
    }
}
