/*
 * Handles a click on a one-to-N room card. It opens the room, possibly through the rest-tip
 * dialog's callback, and then logs a click event whether entry was immediate or deferred.
 * statusRef is read only when the click happens, so the logged card status is whatever the shared
 * reference holds then.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card.oneToN

import android.view.View
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.parentlive.skyroom.SkyRoom
import kotlin.jvm.internal.Ref
import unnamed.FrogLogUtils

internal class CardClickListener(
    val holder: HDTodayOneToNCardViewHolder,
    val room: SkyRoom,
    val statusRef: Ref.ObjectRef<String>
) : View.OnClickListener {
    override fun onClick(v: View) {
        with(holder) {
            // Enter directly when there is no view model or no rest tip dialog is shown
            if (restTipViewModelLazy.value?.withRestTipDialog { openRoom(room) } == null) {
                openRoom(room)
            }
            // Rooms with roomBizType 81 log the mission-list event with room id and start time.
            // All other rooms log the study-center event, which adds subject and card status.
            if (room.roomBizType == 81) {
                FrogLogUtils.logFrogAndSls(
                    "/click/MissionList/teacherLiveCard",
                    "roomid" to room.roomId,
                    "livetime" to room.startTime
                )
            } else {
                // The value is read at click time, so updates made to the reference after the
                // listener was built are reflected.
                val cardStatusStr: String = statusRef.element
                FrogLogger.logEvent(
                    "/click/StudyCenter/parentClassMissionCard",
                    "cardposition" to "今日任务",
                    "cardarea" to "card",
                    "cardstatus" to cardStatusStr,
                    "missionid" to room.roomId,
                    "subject" to room.subject,
                    "roomid" to room.roomId
                )
            }
        }
    }
}
