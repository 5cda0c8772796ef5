/*
 * Handles taps on the today exam card. The tap goes through the holder's rest-tip view model when
 * there is one, and otherwise reaches the holder's onMissionClicked with the bound exam info and
 * the "card" tag.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card;

import android.view.View;

import com.vallenix.android.unitexam.data.UnitExamInfo;
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel;

import zalvolin.viewmodel.BaseRestTipViewModel;

public final class HDTodayExamCardClickListener implements View.OnClickListener {
    public final HDTodayExamCardViewHolder viewHolder;
    public final UnitExamInfo examInfo;

    public HDTodayExamCardClickListener(HDTodayExamCardViewHolder viewHolder, UnitExamInfo examInfo) {
        this.viewHolder = viewHolder;
        this.examInfo = examInfo;
    }

    @Override
    public final void onClick(View view) {
        HDTodayExamCardViewHolder viewHolder = this.viewHolder;
        BaseRestTipViewModel restTipViewModel = viewHolder.getRestTipViewModel();
        // The exam info is captured at construction, so the click acts on the data bound when the
        // listener was created.
        final UnitExamInfo info = this.examInfo;
        // The rest-tip view model may take over the click; otherwise it is handled directly.
        if (!(restTipViewModel != null && restTipViewModel.withRestTipDialog(new OnBindExamCardAction(viewHolder, info)) != null)) {
            // "card" marks a whole-card tap, unlike the "btn" tag used by the week exam button
            // listener.
            viewHolder.onMissionClicked(info, "card");
        }
    }
}
