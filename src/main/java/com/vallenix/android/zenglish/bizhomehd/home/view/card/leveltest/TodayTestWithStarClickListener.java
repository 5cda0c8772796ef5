/*
 * Sends a tap on today's test-with-star card to the holder's onItemClick for the bound task,
 * through the rest-tip gate.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card.leveltest;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.vallenix.android.zenglish.bizhomehd.home.data.TodayTaskVO;
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel;

public final class TodayTestWithStarClickListener implements View.OnClickListener {
    public final HDTodayTestWithStarCardViewHolder holder;
    public final TodayTaskVO task;

    public TodayTestWithStarClickListener(HDTodayTestWithStarCardViewHolder hDTodayTestWithStarCardViewHolder, TodayTaskVO todayTaskVO) {
        this.holder = hDTodayTestWithStarCardViewHolder;
        this.task = todayTaskVO;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.holder, "this$0");
        // Both the holder and the task must be non-null; each check throws otherwise, before the
        // view model is read.
        Intrinsics.checkNotNullParameter(this.task, "$data");
        HDRestTipViewModel restTipViewModel = this.holder.getRestTipViewModel().getValue();
        // onItemClick runs here only when the view model is null or withRestTipDialog returns
        // null. Otherwise an HDTodayTestWithStarOnItemClickAction for the same holder and task is
        // handed over.
        if (restTipViewModel == null || restTipViewModel.withRestTipDialog(new HDTodayTestWithStarOnItemClickAction(this.holder, this.task)) == null) {
            this.holder.onItemClick(this.task);
        }
    }
}
