/*
 * Deferred UI step whose idle code selects both the action and the type that target is cast to.
 * The actions are starting the mic animation, resizing a page, running a lambda, refreshing a
 * fragment, or placing four corner images over a background.
 */
package unnamed

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.zebraenglish.aitalk.AiTalkV2Activity
import com.vallenix.android.zebraenglish.picbook.fragment.readpager.LandscapeReadPagerFragment
import com.vallenix.zebra.live.module.oral.presentation.newpresentation.NewPresentationModuleView
import com.zebra.pedia.offlineManager.fragment.OfflineDownloadingFragment
import zchapterdeprecated.writingtime.WritingReportActivity

class ViewRunnable(private val target: Any, private val idle: Int) : Runnable {
    override fun run() {
        when (idle) {
            // The mic is shown first; only an AnimationDrawable is started, so any other drawable
            // stays static.
            0 -> {
                (target as AiTalkV2Activity).binding.ivMic.visibility = View.VISIBLE
                (target as AiTalkV2Activity).binding.ivMic.drawable.let {
                    (it as? AnimationDrawable)?.start()
                }
            }

            1 -> {
                target as LandscapeReadPagerFragment
                // Width becomes three quarters of the page view's current height, e.g. height 800
                // gives 600. The parameters are changed in place and not reassigned.
                target.getPageView().layoutParams.width = (target.getPageView().height * 0.75).toInt()
            }

            2 -> NewPresentationModuleView.invokeAction(target as () -> Unit)
            3 -> (target as OfflineDownloadingFragment).refresh()
            else -> {
                target as WritingReportActivity
                // All sizes and margins are fractions of the background image's size. For example,
                // width 1000 makes the top-left image 245 wide, because toInt truncates 245.33.
                val width = target.backgroundImage.value.width
                val height = target.backgroundImage.value.height
                target.topLeftImage.value.layoutParams.apply {
                    // Every image's parameters must be MarginLayoutParams, or this cast throws.
                    this as ViewGroup.MarginLayoutParams
                    this.width = (width * 0.24533333f).toInt()
                    this.height = (height * 0.35276073f).toInt()
                    this.leftMargin = (width * 0.22133334f).toInt()
                    this.topMargin = (height * 0.06748466f).toInt()
                }
                target.topRightImage.value.layoutParams.apply {
                    this as ViewGroup.MarginLayoutParams
                    // The other three images copy the top-left width and height, so top-left must
                    // be sized first.
                    this.width = target.topLeftImage.value.layoutParams.width
                    this.height = target.topLeftImage.value.layoutParams.height
                    this.rightMargin = (width * 0.20266667f).toInt()
                    this.topMargin = (height * 0.06748466f).toInt()
                }
                target.bottomLeftImage.value.layoutParams.apply {
                    this as ViewGroup.MarginLayoutParams
                    this.width = target.topLeftImage.value.layoutParams.width
                    this.height = target.topLeftImage.value.layoutParams.height
                    this.leftMargin = (width * 0.216f).toInt()
                    this.bottomMargin = (height * 0.08895706f).toInt()
                }
                target.bottomRightImage.value.layoutParams.apply {
                    this as ViewGroup.MarginLayoutParams
                    this.width = target.topLeftImage.value.layoutParams.width
                    this.height = target.topLeftImage.value.layoutParams.height
                    this.rightMargin = (width * 0.20266667f).toInt()
                    this.bottomMargin = (height * 0.08895706f).toInt()
                }
                // One requestLayout on the container applies all four in-place parameter changes.
                target.imageContainer.value.requestLayout()
            }

        }
    }
}
