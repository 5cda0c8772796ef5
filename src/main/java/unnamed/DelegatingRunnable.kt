/*
 * Packs several unrelated deferred actions into one Runnable type. The tag given at construction
 * picks the branch that run() takes, and target is cast to the class that branch expects, so a
 * target of the wrong type for its tag throws ClassCastException when it runs. Any tag outside 0
 * to 5 falls to the camera fragment branch.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.camera.video.internal.encoder.EncoderImpl
import com.vallenix.android.zebraenglish.view.ShareResultPanel
import com.vallenix.zebra.live.conan.group.discussion.GroupDiscussionPresenter
import com.vallenix.zebra.live.conan.group.discussion.`GroupDiscussionPresenter$liveEngineCallback$1`
import com.vallenix.zebra.live.module.oral.majorreward.MajorRewardModuleView
import io.flutter.plugin.platform.PlatformViewsController
import dormera.writing.uploadworks.camera.UploadWritingShowCameraXFragment
import zquality.video.CatalogControlView

class DelegatingRunnable(val target: Any, val tag: Int) : Runnable {
  override fun run() {
    when (tag) {
      0 -> {
        // Slide the section container out to the right, past its end margin
        val binding = (target as CatalogControlView).binding
        val sectionContainer = binding.sectionContainer
        // The end value is the width plus the right margin. For example, width 300 and margin 20
        // moves the container 320 px, so it ends fully outside its original bounds.
        ObjectAnimator.ofFloat(
          sectionContainer,
          View.TRANSLATION_X,
          0f,
          (sectionContainer.width + (binding.sectionContainer.layoutParams as ViewGroup.MarginLayoutParams).rightMargin).toFloat()
        ).setDuration(200).start()
      }
      1 -> EncoderImpl.b(target as EncoderImpl)
      2 -> `GroupDiscussionPresenter$liveEngineCallback$1`.onLiveEngineCallback(target as GroupDiscussionPresenter)
      3 -> MajorRewardModuleView.onDelayedRun(target as MajorRewardModuleView)
      4 -> {
        val panel = target as ShareResultPanel
        // Shows the point value of the share result as plain text.
        panel.getPointView().text = panel.shareResult.point.toString()
      }
      5 -> PlatformViewsController.b(target as PlatformViewsController)
      else -> {
        val fragment = target as UploadWritingShowCameraXFragment
        // Skips the preview start if the fragment was detached or its view was destroyed before
        // this runs.
        if (fragment.isAdded && fragment.view != null) {
          fragment.tryStartPreviewMonitor()
        }
      }
    }
  }
}
