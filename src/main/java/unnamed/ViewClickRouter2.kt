/*
 * Routes a click to one of eight handlers by casting target to the class tied to type; a
 * mismatched pair makes the cast throw. Types 7 and above all go to the unread-comment popup
 * close.
 */
package unnamed

import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.vallenix.android.chinese.episode.activity.BasePlayPagerActivity
import com.vallenix.android.zebraenglish.exhibit.dialog.BaseUnreadCommentPopupFragment
import com.vallenix.android.zebraenglish.musicplayer2.activity.NewMusicPlayerActivity
import com.vallenix.android.zebraenglish.sale.view.enhanced.SectionEnhancedItemView
import com.vallenix.android.zebraenglish.thinkingmachine.ThinkingMachineUpgradeActivity
import com.zebra.android.account.manage.DeviceOfflineDialog

import zcc.spinewebview.SpineDebugActivity
import zcc.spinewebview.SpineUtils
import zcc.spinewebview.SpineWebViewManager

import zcomment.UnreadArtCommentPopupFragment

/** Click listener shared by several screens; [type] picks the handler that runs on [target]. */
class ViewClickRouter2(@JvmField val target: Any?, @JvmField val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val target = this.target
        when (type) {
            0 -> {
                val activity = target as BasePlayPagerActivity
                activity.onActionButtonClick(true)
            }
            1 -> {
                val dialog = target as DeviceOfflineDialog
                dialog.onConfirm.invoke()
                dialog.dismiss()
            }
            2 -> {
                val activityHolder = target as ActivityHolder
                // interceptBack returning true keeps the host activity open; false finishes it.
                if (!activityHolder.interceptBack()) {
                    activityHolder.host.activity.finish()
                }
            }
            // Primary click of the player controls; DialogClickRouter type 8 routes the secondary
            // one.
            3 -> NewMusicPlayerActivity.PlayerControls.onPrimaryClick(target as NewMusicPlayerActivity.PlayerControls, view)
            4 -> {
                val itemView = target as SectionEnhancedItemView
                itemView.onItemClick(1)
            }
            5 -> {
                val spineDebugActivity = target as SpineDebugActivity
                val value = spineDebugActivity.animationView.value
                // The typed URL is trimmed; it goes through SpineUtils.toSpineUrl only on the
                // manager path, and the old web view loads it raw.
                val spineUrl = spineDebugActivity.urlInput.value.text.toString().trim()
                if (SpineUtils.isManagerEnabled()) {
                    val context = value.context
                    // This cast requires the view's context to be a LifecycleOwner, else it
                    // throws.
                    SpineWebViewManager.load(value, context as LifecycleOwner, SpineUtils.toSpineUrl(spineUrl), value.callback)
                } else {
                    value.webViewOld.loadUrl(spineUrl)
                }
            }
            6 -> {
                val thinkingMachineUpgradeActivity = target as ThinkingMachineUpgradeActivity
                // Tips are hidden and the loading view shown before the search starts.
                thinkingMachineUpgradeActivity.binding.findDeviceTips.visibility = View.GONE
                thinkingMachineUpgradeActivity.binding.zebraLoading.visibility = View.VISIBLE
                thinkingMachineUpgradeActivity.obtainViewModel().startSearch(true)
            }
            else -> {
                val fragment: BaseUnreadCommentPopupFragment = target as UnreadArtCommentPopupFragment
                // Close is skipped on a throttled fast click, and a null listener makes the click
                // do nothing.
                if (!ClickThrottle.isFastClick(300L)) {
                    fragment.listener?.onClose()
                }
            }
        }
    }
}
