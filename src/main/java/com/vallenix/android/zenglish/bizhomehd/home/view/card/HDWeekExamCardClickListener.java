/*
 * Handles whole-card taps on a week exam card. The tap goes through the holder's rest-tip view
 * model when there is one, and otherwise reaches the holder's onMissionClicked with the bound exam
 * info and the "card" tag.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card;

import android.view.View;

import com.vallenix.android.unitexam.data.UnitExamInfo;
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel;

import zalvolin.viewmodel.BaseRestTipViewModel;

public final class HDWeekExamCardClickListener implements View.OnClickListener {
    public final HDWeekExamCardViewHolder viewHolder;
    public final UnitExamInfo examInfo;

    public HDWeekExamCardClickListener(HDWeekExamCardViewHolder viewHolder, UnitExamInfo examInfo) {
        this.viewHolder = viewHolder;
        this.examInfo = examInfo;
    }

    @Override
    public final void onClick(View view) {
        HDWeekExamCardViewHolder viewHolder = this.viewHolder;
        // The exam info is captured at construction, so the click uses the data bound when the
        // listener was created.
        final UnitExamInfo info = this.examInfo;
        // The rest-tip view model may take over the click; otherwise it is handled directly.
        BaseRestTipViewModel restTipViewModel = viewHolder.getRestTipViewModel();
        // Runs directly only when there is no view model or withRestTipDialog returns null; the
        // deferred action carries the same holder and info.
        if (!(restTipViewModel != null && restTipViewModel.withRestTipDialog(new OnCardClickAction(viewHolder, info)) != null)) {
            // "card" marks a whole-card tap, unlike the "btn" tag used by the button listener.
            viewHolder.onMissionClicked(info, "card");
        }
    }
}
