/*
 * Handles taps on a today exam mission card. A tap is either passed to the rest-tip view model or
 * sent straight to the holder's onCardClick. In both cases the click is then logged for analytics,
 * and the event depends on the mission's type.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card;

import android.view.View;

import com.vallenix.android.zebraenglish.lesson.data.Mission;
import com.vallenix.android.zebraenglish.lesson.data.UserMission;

import zalvolin.card.exam.util.MissionListFrogDef;
import zalvolin.viewmodel.BaseRestTipViewModel;

public final class HDTodayExamMissionCardClickListener implements View.OnClickListener {
    public final HDTodayExamMissionCardViewHolder viewHolder;
    public final UserMission userMission;

    public HDTodayExamMissionCardClickListener(HDTodayExamMissionCardViewHolder viewHolder, UserMission userMission) {
        this.viewHolder = viewHolder;
        this.userMission = userMission;
    }

    @Override
    public final void onClick(View view) {
        HDTodayExamMissionCardViewHolder viewHolder = this.viewHolder;
        UserMission userMission = this.userMission;
        // The rest-tip view model may take over the click; otherwise it is handled directly.
        BaseRestTipViewModel restTipViewModel = viewHolder.getRestTipViewModel();
        // The direct callback runs only when there is no view model or when withRestTipDialog
        // returns null.
        if (!(restTipViewModel != null && restTipViewModel.withRestTipDialog(new HDTodayExamMissionClickAction(viewHolder, userMission)) != null)) {
            viewHolder.getOnCardClick().invoke(userMission);
        }
        // Logging runs whether or not the rest-tip dialog took the click; when there is no
        // mission, nothing is logged.
        Mission mission = userMission.getMission();
        if (mission != null) {
            // Type 22 goes through logLiteExamClick, with the id and subject widened to long plus
            // the resource id. Every other type uses logMissionClick.
            if (mission.getType() == 22) {
                long missionId = (long) mission.getId();
                long subject = (long) mission.getSubject();
                MissionListFrogDef.logLiteExamClick(missionId, subject, mission.getResourceId());
                // Returning here keeps type 22 from also being logged through logMissionClick.
                return;
            }
            MissionListFrogDef.logMissionClick(mission);
        }
    }
}
