/*
 * Click listener that dispatches on an integer action code and casts target to whatever that
 * branch needs, so each code must be paired with a target of the matching type. The lambda
 * constructor uses code 10, which falls to the else branch and just invokes the lambda. Code 9
 * instead hands the lambda and the clicked view to the roll-call module.
 */
package unnamed

import android.view.View
import com.vallenix.android.encyclopedia.episode.view.PediaReplayView
import com.vallenix.android.livecast.fragment.question.QuestionChoiceFragment
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.login.phone.ProtocolDialog
import com.vallenix.android.zebraenglish.musicplayer2.activity.MusicPlayerActivity
import com.vallenix.android.zenglish.bizhomehd.home.fragment.HomeHDEmptyFragment
import com.vallenix.zebra.live.conan.group.rollcall.RollCallSpeakingModuleView
import org.cocos2dx.cpp.dialog.CocosAlertDialog
import dormera.dailyCalc.MathDailyCalcGuideFragment

class ViewClickHandler2(
    private val target: Any?,
    private val action: Int
) : View.OnClickListener {

    constructor(action: () -> Unit) : this(action, 10)

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val adapter = target as CatalogPageAdapter
                // The clicked row's holder comes from the view tag; a missing tag or one of
                // another type makes node null.
                val item = v.tag as? CatalogItemViewHolder
                val listener = adapter.itemClickListener
                if (listener != null) {
                    val node = item?.node
                    val controlView = listener.controlView
                    // Statistics get -1 when the node list is absent.
                    controlView.videoBehaviorStatistics?.onCatalogItemClick(
                        controlView.videoNodes?.indexOf(node) ?: -1
                    )
                    val delegate = controlView.videoViewDelegate
                    // The hide ticker is reset and the node's time offset (0 without a node) is
                    // reported only while a player controller exists.
                    if (delegate != null && delegate.playerController != null) {
                        controlView.setTickerForHideControl(0)
                        controlView.progressListener.onProgressFinish(node?.timeOffset ?: 0L)
                    }
                }
                // Selection updates even when there is no listener. indexOf gives -1 for an
                // unknown node, and 0 is used only when nodes is null.
                adapter.selectedIndex = adapter.nodes?.indexOf(item?.node) ?: 0
                adapter.selectedNode = item?.node
                adapter.notifyDataSetChanged()
            }
            1 -> {
                CocosAlertDialog.a(target as CocosAlertDialog, v)
            }
            2 -> {
                (target as CloseableDialogFragment).dismiss()
            }
            3 -> {
                val activity = (target as HomeHDEmptyFragment).requireActivity()
                PageRouter.build("/bizHomeHD/LessonSaleActivity").navigate(activity)
            }
            4 -> {
                (target as QuestionChoiceFragment).onChoiceClick(v)
            }
            5 -> {
                (target as MathDailyCalcGuideFragment).viewModel.guideConfirmed.value = true
            }
            6 -> {
                MusicPlayerActivity.onPlayerViewClick(target as MusicPlayerActivity, v)
            }
            7 -> {
                val replayView = target as PediaReplayView
                replayView.onReplayClickListener?.invoke()
                replayView.hide()
            }
            8 -> {
                val dialog = target as ProtocolDialog
                dialog.dismiss()
                // Log params are read after dismiss, from the same dialog object.
                FrogLogger.logEvent("/click/LoginUncheckedPop/exit", *dialog.getLogParams())
            }
            9 -> {
                RollCallSpeakingModuleView.onJoinButtonClick(v, target as () -> Unit)
            }
            else -> {
                (target as () -> Unit).invoke()
            }
        }
    }
}
