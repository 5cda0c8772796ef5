/*
 * Handles the report button on a weekly one-to-N card. The click is always logged as a
 * "btn"/"unfinish" mission click, then the mission URL is opened directly or through the rest-tip
 * view model.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card.oneToN;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.vallenix.android.zebraenglish.parentlive.ParentLiveMission;
import com.vallenix.android.zenglish.bizhomehd.home.data.WeekTaskVo;
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel;

import unnamed.MissionClickLogger;
public final class WeekOneToNReportClickListener implements View.OnClickListener {
    public final WeekTaskVo task;
    public final ParentLiveMission mission;
    public final HDWeekOneToNCardViewHolder holder;

    /**
     * Parameter order is mission, task, holder, unlike the field order.
     */
    public WeekOneToNReportClickListener(ParentLiveMission parentLiveMission, WeekTaskVo weekTaskVo, HDWeekOneToNCardViewHolder hDWeekOneToNCardViewHolder) {
        this.task = weekTaskVo;
        this.mission = parentLiveMission;
        this.holder = hDWeekOneToNCardViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.holder, "this$0");
        // There is no lock check here, unlike the card listener, so this logs and proceeds even
        // while layoutLock is visible.
        MissionClickLogger.logClick(this.task.getCardPosition(), "btn", "unfinish", this.mission);
        HDRestTipViewModel hDRestTipViewModel = this.holder.getRestTipViewModel();
        // A non-null return leaves OpenMissionAction4 with the view model; a null view model or a
        // null return opens the URL directly.
        if (hDRestTipViewModel == null || hDRestTipViewModel.withRestTipDialog(new OpenMissionAction4(this.holder, this.mission)) == null) {
            this.holder.openMissionUrl(this.mission);
        }
    }
}
