/*
 * Passes a tap to the weekly test-with-star holder's onClickAction for the bound task through the
 * rest-tip gate, giving HDWeekTestWithStarDetailOnClickAction to the view model.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card.leveltest;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.vallenix.android.zenglish.bizhomehd.home.data.WeekTaskVo;
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel;

public final class WeekTestWithStarDetailClickListener implements View.OnClickListener {
    public final HDWeekTestWithStarCardViewHolder holder;
    public final WeekTaskVo task;

    public WeekTestWithStarDetailClickListener(HDWeekTestWithStarCardViewHolder hDWeekTestWithStarCardViewHolder, WeekTaskVo weekTaskVo) {
        this.holder = hDWeekTestWithStarCardViewHolder;
        this.task = weekTaskVo;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.holder, "this$0");
        WeekTaskVo weekTaskVo = this.task;
        HDRestTipViewModel restTipViewModel = this.holder.getRestTipViewModel().getValue();
        // The direct path calls the same onClickAction as WeekTestWithStarClickListener; only the
        // action object given to withRestTipDialog differs.
        if (restTipViewModel == null || restTipViewModel.withRestTipDialog(new HDWeekTestWithStarDetailOnClickAction(this.holder, weekTaskVo)) == null) {
            this.holder.getOnClickAction().invoke(weekTaskVo);
        }
    }
}
