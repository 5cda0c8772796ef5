/*
 * Handles a tap on a weekly review card body. After the rest-tip gate, it either shows a toast
 * when the card is locked or forwards the tap to onClickAction with the "card" source.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.vallenix.android.zenglish.bizhomehd.home.data.WeekTaskVo;
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel;
import com.zebra.android.ui.ZToast;

public final class WeekReviewCardLockedClickListener implements View.OnClickListener {
    public final HDWeekReviewCardViewHolder holder;
    public final WeekTaskVo task;

    public WeekReviewCardLockedClickListener(HDWeekReviewCardViewHolder hDWeekReviewCardViewHolder, WeekTaskVo weekTaskVo) {
        this.holder = hDWeekReviewCardViewHolder;
        this.task = weekTaskVo;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.holder, "this$0");
        WeekTaskVo weekTaskVo = this.task;
        HDRestTipViewModel restTipViewModel = this.holder.getRestTipViewModelLazy().getValue();
        // The lock check below runs only on the direct path. When withRestTipDialog returns
        // non-null, this method neither checks layoutLock nor calls onClickAction itself.
        if (restTipViewModel == null || restTipViewModel.withRestTipDialog(new HDWeekReviewCardClickAction(this.holder, view, weekTaskVo)) == null) {
            View layoutLock = this.holder.getBinding().layoutLock;
            // Throws if the binding's lock view is null, so the bound layout must provide
            // layoutLock.
            Intrinsics.checkNotNullExpressionValue(layoutLock, "layoutLock");
            // While the lock overlay shows, only a toast appears and onClickAction is not called.
            if (layoutLock.getVisibility() == View.VISIBLE) {
                ZToast.show("\u8fd8\u672a\u5230\u5f00\u59cb\u65f6\u95f4");
            } else {
                this.holder.getOnClickAction().invoke("card", view, weekTaskVo);
            }
        }
    }
}
