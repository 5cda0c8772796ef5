/*
 * Handles taps on the today playground card. The tap goes through the rest-tip view model
 * currently held by the holder, if one is set, and otherwise calls the holder's card click
 * callback directly.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card;

import android.view.View;

import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel;

import zalvolin.viewmodel.BaseRestTipViewModel;

public final class HDTodayPlaygroundClickListener implements View.OnClickListener {
    public final HDTodayPlaygroundViewHolder viewHolder;

    public HDTodayPlaygroundClickListener(HDTodayPlaygroundViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        HDTodayPlaygroundViewHolder viewHolder = this.viewHolder;
        // The rest-tip view model may take over the click; otherwise it is handled directly.
        BaseRestTipViewModel restTipViewModel = viewHolder.getRestTipViewModel().getValue();
        // The callback itself is passed as the deferred action, so both paths run the same code;
        // it runs directly only when no model is set or withRestTipDialog returns null.
        if (!(restTipViewModel != null && restTipViewModel.withRestTipDialog(viewHolder.getOnCardClickListener()) != null)) {
            viewHolder.getOnCardClickListener().invoke();
        }
    }
}
