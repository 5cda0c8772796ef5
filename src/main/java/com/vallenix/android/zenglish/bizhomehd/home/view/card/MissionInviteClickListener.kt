/*
 * Handles taps on a mission invite card: unless the holder's viewType is 28, it logs two invite
 * click events and then shows a picture dialog from a coroutine.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card

import android.view.View
import com.vallenix.android.zebraenglish.lesson.data.UserMission
import com.vallenix.android.zebraenglish.util.ui.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.FrogLogUtils

class MissionInviteClickListener(
    private val holder: HDTodayGptTalkMissionCardViewHolder,
    private val userMission: UserMission
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (holder.viewType == 28) {
            return
        }
        FrogLogUtils.logFrogEvent("/click/MissionList/invitedExperienceToast",
            "stageid" to userMission.userMissionExtension?.s,
            "weekidx" to userMission.userMissionExtension?.w,
            "subject" to userMission.mission.subject
        )
        // The second event repeats the first one's fields and adds the mission name.
        FrogLogUtils.logFrogEvent("/click/MissionList/invitedAiExperienceToast",
            "stageid" to userMission.userMissionExtension?.s,
            "weekidx" to userMission.userMissionExtension?.w,
            "subject" to userMission.mission.subject,
            "AIcardname" to userMission.mission.name
        )
        // If the parent view has no lifecycle scope, the dialog is skipped, although both events
        // were already logged.
        holder.parentView.lifecycleScope?.launch {
            holder.showPicDialogCoroutine(userMission)
        }
    }
}
