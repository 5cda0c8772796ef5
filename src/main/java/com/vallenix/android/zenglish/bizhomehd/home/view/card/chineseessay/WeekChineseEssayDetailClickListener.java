package com.vallenix.android.zenglish.bizhomehd.home.view.card.chineseessay;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel;

/**
 * Detail click on the week Chinese essay card. It ends in the same holder onClick as the main card
 * listener.
 */
public final class WeekChineseEssayDetailClickListener implements View.OnClickListener {
    public final HDWeekChineseEssayCardViewHolder holder;

    public WeekChineseEssayDetailClickListener(HDWeekChineseEssayCardViewHolder hDWeekChineseEssayCardViewHolder) {
        this.holder = hDWeekChineseEssayCardViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.holder, "this$0");
        HDRestTipViewModel hDRestTipViewModel = (HDRestTipViewModel) this.holder.restTipViewModel.getValue();
        // A non-null withRestTipDialog result skips the direct onClick call.
        if (hDRestTipViewModel == null || hDRestTipViewModel.withRestTipDialog(new HDWeekChineseEssayCardViewHolder$onBind$4$1(this.holder)) == null) {
            this.holder.onClick.invoke();
            Unit unit = Unit.INSTANCE;
        }
    }
}
