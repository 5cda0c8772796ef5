/*
 * Handles taps on the today AI oral entrance card. A tap goes through the holder's rest-tip view
 * model when there is one, and otherwise calls the holder's onCardClick callback directly.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card;

import android.view.View;

import zalvolin.viewmodel.BaseRestTipViewModel;

public final class HDTodayAiOralEntranceClickListener implements View.OnClickListener {
    public final HDTodayAiOralEntranceViewHolder viewHolder;

    public HDTodayAiOralEntranceClickListener(HDTodayAiOralEntranceViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        HDTodayAiOralEntranceViewHolder viewHolder = this.viewHolder;
        // The rest-tip view model may take over the click; otherwise it is handled directly.
        BaseRestTipViewModel restTipViewModel = viewHolder.getRestTipViewModel();
        // The direct callback runs only when there is no view model or when withRestTipDialog
        // returns null; the action passed in wraps the same holder.
        if (!(restTipViewModel != null && restTipViewModel.withRestTipDialog(new HDTodayAiOralEntranceClickAction(viewHolder)) != null)) {
            viewHolder.getOnCardClick().invoke();
        }
    }
}
