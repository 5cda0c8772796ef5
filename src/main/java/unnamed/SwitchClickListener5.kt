/*
 * Routes a view click to one of several handlers, chosen by the integer kind, and casts target to
 * the type that branch expects. Callers must pair each kind with a target of the matching type.
 */
package unnamed

import android.view.View
import com.vallenix.android.zebraenglish.activity.portal.EditProfileActivity
import com.vallenix.android.zebraenglish.authlogin.activity.LoginGuidePhoneFragment
import com.vallenix.android.zebraenglish.capsule.v4.CapsuleToyV4ShelfFragment
import com.vallenix.android.zebraenglish.capsule.v4.viewmodels.CapsuleToyV4ShelfViewModel
import com.vallenix.android.zebraenglish.dialog.data.NegtiveBtnStyle
import com.vallenix.android.zebraenglish.misc.activity.UISampleActivity
import com.vallenix.zebra.live.ui.MicCancelApplyDialog
import com.zebra.video.player.features.quality.Quality
import zalvolin.card.aioral.AiOralTrialBaseMissionAdapterItem
import zalvolin.dialog.LessonPurchaseTipDialog

class SwitchClickListener5(
    private val target: Any?,
    private val kind: Int,
) : View.OnClickListener {

    /**
     * Wraps a quality callback as kind 7, so a click calls it with Quality.QUALITY_UD.
     */
    constructor(function: (Quality) -> Unit) : this(function, 7)

    // kind selects which target's click handling runs
    override fun onClick(v: android.view.View) {
        // Any kind outside 0 to 7 falls through to the last branch, so the target must then be a
        // UISampleActivity.
        when (kind) {
            0 -> AiOralTrialClickHandler.onItemClick(target as AiOralTrialBaseMissionAdapterItem)
            1 -> {
                val fragment = target as CapsuleToyV4ShelfFragment
                val model: CapsuleToyV4ShelfViewModel = fragment.shelfViewModel
                model.emitEvent(model.clickEvent, Unit)
            }
            2 -> {
                val activity = target as EditProfileActivity
                val currentFocus = activity.currentFocus
                // The soft keyboard is hidden only when some view has focus, and this happens
                // before the save runs.
                if (currentFocus != null) {
                    SoftInputUtils.hideSoftInput(activity.getActivity(), currentFocus)
                }
                activity.getProfileViewModel().onSaveClick()
            }
            // A null target is allowed here, and the click then does nothing.
            3 -> (target as (() -> Unit)?)?.invoke()
            4 -> (target as LessonPurchaseTipDialog).dismiss()
            5 -> (target as LoginGuidePhoneFragment).activity?.onBackPressed()
            6 -> MicCancelApplyDialog.onCancelClick(target as MicCancelApplyDialog, v)
            7 -> (target as (Quality) -> Unit).invoke(Quality.QUALITY_UD)
            else -> (target as UISampleActivity).showSampleDialog(NegtiveBtnStyle.BELOW_DIALOG)
        }
    }
}
