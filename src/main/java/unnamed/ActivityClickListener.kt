/*
 * Routes a view click to one of several screens or views, chosen by the integer kind fixed at
 * construction. The kind decides what type owner is cast to: an activity, a view, a fragment or a
 * one-argument function. Most branches either call the owner's back handling or hand the clicked
 * view to a static click handler on the owner's class.
 */
package unnamed

import android.view.View
import com.vallenix.android.zebraenglish.aitalk.AiTalkV2Activity
import com.vallenix.android.zebraenglish.exhibit.ui.grouped.GroupedVideoCommentView
import com.vallenix.zebra.live.conan.group.chat.GroupChatModuleView
import com.vallenix.zebra.live.conan.oral.ConanBaseOralActivity
import com.vallenix.zebra.live.module.sale.chat.SaleFullWidthChatBar
import com.google.android.material.search.SearchView
import com.zebra.video.player.features.quality.Quality
import dormera.quiz.ChineseQuizReportActivity
import rentedor.fragment.UnitExamDownloadingFragment

/**
 * Click listener that dispatches on [kind]; kind 5 passes [Quality.QUALITY_SD] to a callback.
 */
class ActivityClickListener(val owner: Any?, val kind: Int) : View.OnClickListener {
    /**
     * This constructor always builds a kind-5 listener, so the function given here is the one
     * invoked on every click.
     */
    constructor(function: Function1<*, *>) : this(function, 5)

    override fun onClick(v: View?) {
        // Owner must match the type its kind expects; a mismatched or null owner makes the cast
        // throw on click.
        when (kind) {
            0 -> (owner as AiTalkV2Activity).onBackPressed()
            1 -> (owner as ChineseQuizReportActivity).onBackPressed()
            2 -> ConanBaseOralActivity.onOralViewClick(owner as ConanBaseOralActivity, v)
            3 -> GroupChatModuleView.onChatViewClick(owner as GroupChatModuleView, v)
            4 -> {
                val commentView = owner as GroupedVideoCommentView
                // The callback receives the view's own cover rather than the clicked view, and
                // nothing runs when no callback is set.
                commentView.onVideoCoverClick?.invoke(commentView.videoCover)
            }
            5 -> (owner as Function1<Quality, *>).invoke(Quality.QUALITY_SD)
            6 -> SaleFullWidthChatBar.onChatBarClick(owner as SaleFullWidthChatBar, v)
            7 -> SearchView.j(owner as SearchView, v)
            else -> {
                // Every kind outside 0 to 7, negatives included, lands here; a fragment with no
                // activity attached makes the click do nothing.
                val activity = (owner as UnitExamDownloadingFragment).activity
                activity?.onBackPressed()
            }
        }
    }
}
