/*
 * Routes a view click to one of several screens or dialogs, chosen by an integer action code given
 * at construction. The stored target is cast to the type that code expects. Codes 0 to 6 each pair
 * with one concrete target type. Any other code treats the target as a no-argument lambda, which
 * the secondary constructor sets up with code 7. A target that does not match its code throws
 * ClassCastException at click time, not at construction.
 */
package unnamed

import android.view.View
import com.vallenix.android.encyclopedia.episode.view.PediaReplayView
import com.vallenix.android.zebraenglish.capsule.v5.viewmodel.CapsuleToyShelfV5ViewModel
import com.vallenix.android.zebraenglish.dialog.portal.AwardDialog
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.login.phone.ProtocolDialog
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.zebra.live.conan.group.rollcall.RollCallSpeakingModuleView
import com.vallenix.zebra.live.conan.large.ConanLargeReplayActivity
import com.zebra.android.account.manage.DeviceOfflineDialog

// The action selects which kind of target the click is dispatched to.
class MultiActionClickListener3(val target: Any, val action: Int) : View.OnClickListener {

    /**
     * Code 7 falls to the else branch, so the given lambda is invoked directly on click.
     */
    constructor(onClickCallback: () -> Unit) : this(onClickCallback, 7)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        when (action) {
            // Opens the detail link first, then logs and dismisses. The award detail is read
            // twice, and logging is skipped when it is null.
            0 -> {
                val dialog = target as AwardDialog
                ZebraActivityRouter.open(dialog.getAwardDetail()?.detailJumpUrl)
                val detail = dialog.getAwardDetail()
                if (detail != null) {
                    FrogLogger.log(
                        "/click/DiplomaPopup/details",
                        "popuptype" to detail.awardType,
                        "subject" to detail.subject,
                        "awardmetaid" to detail.awardMetaId
                    )
                }
                dialog.dismiss()
            }
            1 -> (target as CapsuleToyShelfV5ViewModel).onToyShelfClick()
            // The clicked view is forwarded as received, so it may be null.
            2 -> ConanLargeReplayActivity.onReplayViewClick(target as ConanLargeReplayActivity, view)
            // The confirm callback runs before dismiss.
            3 -> {
                val dialog = target as DeviceOfflineDialog
                dialog.onConfirm.invoke()
                dialog.dismiss()
            }
            4 -> (target as PediaReplayView).onReplayClick()
            5 -> {
                // Logging happens after dismiss, using the dialog's own frog params spread as
                // varargs.
                val dialog = target as ProtocolDialog
                dialog.onConfirm.invoke()
                dialog.dismiss()
                FrogLogger.log("/click/LoginUncheckedPop/login", *dialog.getFrogParams())
            }
            6 -> RollCallSpeakingModuleView.onSpeakingClick(target as RollCallSpeakingModuleView, view)
            else -> (target as () -> Unit).invoke()
        }
    }
}
