/*
 * A single Runnable posts one of several actions, chosen by an integer kind, and casts the untyped
 * target to the type that kind expects. A target that does not match its kind throws
 * ClassCastException when the runnable runs. Any kind other than 0 through 4 falls through to
 * resetting a poem view holder to its default state.
 */
package unnamed

import android.app.Activity
import com.vallenix.android.zebraenglish.picbook.activity.LandscapePlayActivity
import com.vallenix.android.zebraenglish.record.AudioRecognizerHelper
import com.vallenix.android.zebraenglish.utils.VideoPreloadUtils
import com.vallenix.zebra.live.module.sale.engineconnect.LiveMercConnectivityPresenter
import com.zebra.lib.log.tags.BizTag
import dormera.skeleton.cover.ChapterCoverFragment
import zchneng.poem.viewholder.PoemViewHolder

class DispatchRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val helper = target as AudioRecognizerHelper
                helper.stop()
                helper.release()
            }
            1 -> {
                val fragment = target as ChapterCoverFragment
                LogHelper.withTag(BizTag.ChapterCover).info("ChapterCoverActivity#initView#Runnable jumpToNextPage")
                // Any pending jump job is cancelled before the immediate jump, and video
                // preloading starts after it.
                fragment.jumpJob?.cancel()
                fragment.jumpToNextPage()
                VideoPreloadUtils.startPreload()
            }
            2 -> {
                val activity = target as LandscapePlayActivity
                // Re-selecting the current page is skipped if the activity has already been
                // destroyed.
                if (!activity.contextDelegate.activity.isDestroyed) {
                    activity.pageChangeListener.onPageSelected(activity.currentPosition)
                }
            }
            3 -> LiveMercConnectivityPresenter.onPostedRun(target as LiveMercConnectivityPresenter)
            4 -> LoadingViewHelper.removeLoadingView(target as Activity)
            else -> (target as PoemViewHolder).updateState(PoemItemState.DEFAULT)
        }
    }
}
