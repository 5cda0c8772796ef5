/*
 * Handles the button tap on a weekly review card by passing it to the holder's onClickAction with
 * the "btn" source, subject to the rest-tip gate.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.vallenix.android.zenglish.bizhomehd.home.data.WeekTaskVo;
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel;

public final class WeekReviewCardClickListener implements View.OnClickListener {
    public final HDWeekReviewCardViewHolder holder;
    public final WeekTaskVo task;

    public WeekReviewCardClickListener(HDWeekReviewCardViewHolder hDWeekReviewCardViewHolder, WeekTaskVo weekTaskVo) {
        this.holder = hDWeekReviewCardViewHolder;
        this.task = weekTaskVo;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.holder, "this$0");
        WeekTaskVo weekTaskVo = this.task;
        // A null value here falls straight to the direct call below.
        HDRestTipViewModel restTipViewModel = this.holder.getRestTipViewModelLazy().getValue();
        // A null return from withRestTipDialog also falls through. A non-null one leaves the
        // HDWeekReviewBtnClickAction with the view model and skips the direct call.
        if (restTipViewModel == null || restTipViewModel.withRestTipDialog(new HDWeekReviewBtnClickAction(this.holder, view, weekTaskVo)) == null) {
            this.holder.getOnClickAction().invoke("btn", view, weekTaskVo);
        }
    }
}
