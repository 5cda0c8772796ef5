/*
 * Handles taps on a today GPT talk mission card. The tap goes through the rest-tip view model
 * currently held by the holder, if one is set, and otherwise reaches the holder's card click
 * callback with the bound user mission.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card;

import android.view.View;

import com.vallenix.android.zebraenglish.lesson.data.UserMission;

import zalvolin.viewmodel.BaseRestTipViewModel;

public final class HDTodayGptTalkMissionCardClickListener implements View.OnClickListener {
    public final HDTodayGptTalkMissionCardViewHolder viewHolder;
    public final UserMission userMission;

    public HDTodayGptTalkMissionCardClickListener(HDTodayGptTalkMissionCardViewHolder viewHolder, UserMission userMission) {
        this.viewHolder = viewHolder;
        this.userMission = userMission;
    }

    @Override
    public final void onClick(View view) {
        HDTodayGptTalkMissionCardViewHolder viewHolder = this.viewHolder;
        UserMission userMission = this.userMission;
        // The rest-tip view model may take over the click; otherwise it is handled directly.
        BaseRestTipViewModel restTipViewModel = viewHolder.getRestTipViewModel().getValue();
        // The direct callback runs only when no model is set or withRestTipDialog returns null.
        if (!(restTipViewModel != null && restTipViewModel.withRestTipDialog(new RenderViewClickAction(viewHolder, userMission)) != null)) {
            viewHolder.getOnCardClickListener().invoke(userMission);
        }
    }
}
