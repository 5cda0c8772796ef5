/*
 * Routes a tap on today's Chinese essay card to the holder's onCardClick, unless the rest-tip view
 * model takes the tap.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card.chineseessay;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel;

public final class TodayChineseEssayClickListener implements View.OnClickListener {
    public final HDTodayChineseEssayCardViewHolder holder;

    public TodayChineseEssayClickListener(HDTodayChineseEssayCardViewHolder hDTodayChineseEssayCardViewHolder) {
        this.holder = hDTodayChineseEssayCardViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.holder, "this$0");
        // getValue() may yield null; then, or when withRestTipDialog returns null, onCardClick
        // runs directly. Otherwise a ClickDelegate for the holder is left with that view model.
        HDRestTipViewModel restTipViewModel = this.holder.getRestTipViewModel().getValue();
        if (restTipViewModel == null || restTipViewModel.withRestTipDialog(new ClickDelegate(this.holder)) == null) {
            this.holder.getOnCardClick().invoke();
        }
    }
}
