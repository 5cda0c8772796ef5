/*
 * Routes one View.OnClickListener class to one of eight actions, chosen by the integer kind fixed
 * at construction. Each branch casts target to the type it expects, so pairing a kind with the
 * wrong target throws a ClassCastException only when the view is clicked. Kinds 0, 1, 5 and 6 call
 * members of the target directly. Kinds 3 and 4 pass the target and the clicked view to a handler
 * on the target's class. Kind 2 invokes a function, and any other kind falls through to the
 * exam-entry handler.
 */
package unnamed

import android.view.View
import com.vallenix.android.bizencyclopedia.handbook.ui.CardDetailShareDialog
import com.vallenix.android.zebraenglish.aitalk.AiTalkV2Activity
import com.vallenix.android.zebraenglish.misc.activity.SettingActivity
import com.vallenix.android.zebraenglish.musicplayer2.ui.MusicPlayerCenterView
import com.vallenix.android.zebraenglish.picbook.fragment.SpeakingZBVideoFragmentNew
import com.vallenix.zebra.live.conan.group.chat.GroupChatModuleView
import zalvolin.card.unitexam.ui.UnitExamEntryMissionView

/**
 * Shared click listener; [kind] selects which action is run on [target].
 */
class ActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * Wraps a no-argument function with kind 2, the branch that invokes it, so callers need not
     * supply the number.
     */
    constructor(function: Function0<*>) : this(function, 2)

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                target as AiTalkV2Activity
                target.onCloseClick()
            }
            1 -> {
                target as CardDetailShareDialog
                frogClick("/click/PediaCardsetDetailShare/cancel", *target.frogParams())
                target.dismissAllowingStateLoss()
            }
            2 -> {
                target as Function0<*>
                target()
            }
            3 -> {
                GroupChatModuleView.onChatClick(target as GroupChatModuleView, v)
            }
            4 -> {
                MusicPlayerCenterView.onCenterClick(target as MusicPlayerCenterView, v)
            }
            5 -> {
                target as SettingActivity
                target.frogStore.logClick(target.pageName, "about")
                route("/homeSupport/AboutActivity").navigate(target)
            }
            6 -> {
                target as SpeakingZBVideoFragmentNew
                target.videoPlayer?.toggle()
            }
            else -> {
                target as UnitExamEntryMissionView
                UnitExamWeeklyHelper.onEntryClick(target)
            }
        }
    }
}
