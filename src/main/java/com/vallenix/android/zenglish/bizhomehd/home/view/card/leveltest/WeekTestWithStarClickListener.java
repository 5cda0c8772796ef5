/*
 * Passes a tap on the weekly test-with-star card to the holder's onClickAction for the bound task,
 * letting the rest-tip view model take it when withRestTipDialog returns non-null.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card.leveltest;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.vallenix.android.zenglish.bizhomehd.home.data.WeekTaskVo;
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel;

public final class WeekTestWithStarClickListener implements View.OnClickListener {
    public final HDWeekTestWithStarCardViewHolder holder;
    public final WeekTaskVo task;

    public WeekTestWithStarClickListener(HDWeekTestWithStarCardViewHolder hDWeekTestWithStarCardViewHolder, WeekTaskVo weekTaskVo) {
        this.holder = hDWeekTestWithStarCardViewHolder;
        this.task = weekTaskVo;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.holder, "this$0");
        WeekTaskVo weekTaskVo = this.task;
        HDRestTipViewModel restTipViewModel = this.holder.getRestTipViewModel().getValue();
        // A non-null return from withRestTipDialog skips the direct call. A null view model or a
        // null return invokes onClickAction with the task here.
        if (restTipViewModel == null || restTipViewModel.withRestTipDialog(new HDWeekTestWithStarOnClickAction(this.holder, weekTaskVo)) == null) {
            this.holder.getOnClickAction().invoke(weekTaskVo);
        }
    }
}
