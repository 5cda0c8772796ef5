package com.vallenix.android.zenglish.bizhomehd.home.view.card.chineseessay;

import android.view.View;

import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel;

import unnamed.b84;
import unnamed.nt8;

/**
 * Main click on the week Chinese essay card. The detail listener ends in the same onClick with a
 * different dialog callback.
 */
public final class WeekChineseEssayClickListener implements View.OnClickListener {
    public final HDWeekChineseEssayCardViewHolder holder;

    public WeekChineseEssayClickListener(HDWeekChineseEssayCardViewHolder hDWeekChineseEssayCardViewHolder) {
        this.holder = hDWeekChineseEssayCardViewHolder;
    }

    @Override
    public final void onClick(View view) {
        b84.g(this.holder, "this$0");
        HDRestTipViewModel hDRestTipViewModel = (HDRestTipViewModel) this.holder.restTipViewModel.getValue();
        // Falls through to onClick when there is no view model or withRestTipDialog returns null.
        if (hDRestTipViewModel == null || hDRestTipViewModel.withRestTipDialog(new HDWeekChineseEssayCardViewHolder$onBind$3$1$1(this.holder)) == null) {
            this.holder.onClick.invoke();
            nt8 unit = nt8.a;
        }
    }
}
