/*
 * Routes a tap to the weekly Chinese essay holder's onClick callback through the rest-tip gate,
 * using the same logic as WeekChineseEssayClickListener.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card.chineseessay;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel;

public final class WeekChineseEssayDetailClickListener implements View.OnClickListener {
    public final HDWeekChineseEssayCardViewHolder holder;

    public WeekChineseEssayDetailClickListener(HDWeekChineseEssayCardViewHolder hDWeekChineseEssayCardViewHolder) {
        this.holder = hDWeekChineseEssayCardViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.holder, "this$0");
        HDRestTipViewModel restTipViewModel = this.holder.getRestTipViewModel().getValue();
        // onClick is passed unchanged to withRestTipDialog; a null view model or a null return
        // means it is invoked here instead.
        if (restTipViewModel == null || restTipViewModel.withRestTipDialog(this.holder.getOnClick()) == null) {
            this.holder.getOnClick().invoke();
        }
    }
}
