/*
 * Handles a tap on a weekly mission card. The holder's onClick callback runs for the bound task,
 * either directly or through the rest-tip view model, and a card click is then tracked.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.vallenix.android.zenglish.bizhomehd.home.data.WeekTaskVo;
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel;

public final class WeekMissionCardClickListener implements View.OnClickListener {
    public final HDWeekMissionCardViewHolder holder;
    public final WeekTaskVo task;

    public WeekMissionCardClickListener(HDWeekMissionCardViewHolder hDWeekMissionCardViewHolder, WeekTaskVo weekTaskVo) {
        this.holder = hDWeekMissionCardViewHolder;
        this.task = weekTaskVo;
    }

    @Override
    public final void onClick(View view) {
        // Throws when holder is null, before the task or view model is touched.
        Intrinsics.checkNotNullParameter(this.holder, "this$0");
        WeekTaskVo weekTaskVo = this.task;
        HDRestTipViewModel hDRestTipViewModel = this.holder.getRestTipViewModel();
        // The callback runs here only when there is no rest-tip view model or withRestTipDialog
        // returns null. A non-null return skips this call and leaves the lambda with that view
        // model.
        if (hDRestTipViewModel == null || hDRestTipViewModel.withRestTipDialog(() -> { this.holder.getOnClick().invoke(weekTaskVo); return Unit.INSTANCE; }) == null) {
            this.holder.getOnClick().invoke(weekTaskVo);
        }
        // Tracked on every tap, whichever path the callback took.
        HDWeekMissionCardViewHolder.trackCardClick(weekTaskVo, "card");
    }
}
