/*
 * Routes a tap on the weekly Chinese essay card to the holder's onClick callback through the
 * rest-tip gate.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card.chineseessay;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel;

public final class WeekChineseEssayClickListener implements View.OnClickListener {
    public final HDWeekChineseEssayCardViewHolder holder;

    public WeekChineseEssayClickListener(HDWeekChineseEssayCardViewHolder hDWeekChineseEssayCardViewHolder) {
        this.holder = hDWeekChineseEssayCardViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.holder, "this$0");
        HDRestTipViewModel restTipViewModel = this.holder.getRestTipViewModel().getValue();
        // The same onClick callback is both passed to withRestTipDialog and called directly. It
        // runs here only when the view model is null or that call returns null.
        if (restTipViewModel == null || restTipViewModel.withRestTipDialog(this.holder.getOnClick()) == null) {
            this.holder.getOnClick().invoke();
        }
    }
}
