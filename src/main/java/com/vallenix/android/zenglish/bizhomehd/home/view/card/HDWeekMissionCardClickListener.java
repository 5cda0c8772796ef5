/*
 * Handles taps on a week mission card. The tap goes through the holder's rest-tip view model when
 * there is one, or straight to the holder's onClick callback with the bound week task. Every click
 * is then tracked with the "btn" tag.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card;

import android.view.View;

import com.vallenix.android.zenglish.bizhomehd.home.data.WeekTaskVo;
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel;

import zalvolin.viewmodel.BaseRestTipViewModel;

public final class HDWeekMissionCardClickListener implements View.OnClickListener {
    public final HDWeekMissionCardViewHolder viewHolder;
    public final WeekTaskVo weekTask;

    public HDWeekMissionCardClickListener(HDWeekMissionCardViewHolder viewHolder, WeekTaskVo weekTask) {
        this.viewHolder = viewHolder;
        this.weekTask = weekTask;
    }

    @Override
    public final void onClick(View view) {
        HDWeekMissionCardViewHolder viewHolder = this.viewHolder;
        WeekTaskVo weekTask = this.weekTask;
        // The rest-tip view model may take over the click; otherwise it is handled directly.
        BaseRestTipViewModel restTipViewModel = viewHolder.getRestTipViewModel();
        // The lambda makes the same onClick call as the direct path and returns Unit.INSTANCE to
        // fit the Kotlin function type; the direct call runs only when there is no model or
        // withRestTipDialog returns null.
        if (!(restTipViewModel != null && restTipViewModel.withRestTipDialog(() -> { viewHolder.getOnClick().invoke(weekTask); return kotlin.Unit.INSTANCE; }) != null)) {
            viewHolder.getOnClick().invoke(weekTask);
        }
        // Tracking runs whether or not the rest-tip dialog took the click.
        HDWeekMissionCardViewHolder.trackCardClick(weekTask, "btn");
    }
}
