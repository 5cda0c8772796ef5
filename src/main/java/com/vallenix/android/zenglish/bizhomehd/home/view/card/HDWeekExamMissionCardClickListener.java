/*
 * Handles whole-card taps on a week exam mission card. The tap goes through the rest-tip view
 * model currently held by the holder, or straight to the holder's onClick with the bound user
 * mission, and it is then logged through logFrog.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card;

import android.view.View;

import com.vallenix.android.zebraenglish.lesson.data.UserMission;

import zalvolin.viewmodel.BaseRestTipViewModel;

public final class HDWeekExamMissionCardClickListener implements View.OnClickListener {
    public final HDWeekExamMissionCardViewHolder viewHolder;
    public final UserMission userMission;

    public HDWeekExamMissionCardClickListener(HDWeekExamMissionCardViewHolder viewHolder, UserMission userMission) {
        this.viewHolder = viewHolder;
        this.userMission = userMission;
    }

    @Override
    public final void onClick(View view) {
        HDWeekExamMissionCardViewHolder viewHolder = this.viewHolder;
        // The rest-tip view model may take over the click; otherwise it is handled directly.
        BaseRestTipViewModel restTipViewModel = viewHolder.getRestTipViewModel().getValue();
        final UserMission userMission = this.userMission;
        // The direct onClick runs only when no model is set or withRestTipDialog returns null; the
        // deferred action wraps the same holder and mission.
        if (!(restTipViewModel != null && restTipViewModel.withRestTipDialog(new HDWeekExamMissionClickAction(viewHolder, userMission)) != null)) {
            viewHolder.onClick(userMission);
        }
        // Logging runs whether or not the rest-tip dialog took the click.
        HDWeekExamMissionCardViewHolder.logFrog(userMission);
    }
}
