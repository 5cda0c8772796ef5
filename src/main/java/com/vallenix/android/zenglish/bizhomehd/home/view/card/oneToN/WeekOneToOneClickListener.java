/*
 * Handles a tap on a weekly one-to-one card by entering the bound SkyRoom, directly or through the
 * rest-tip view model, and then logging a teacher live card click.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card.oneToN;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.vallenix.android.zebraenglish.parentlive.skyroom.SkyRoom;
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel;

import kotlin.Pair;

import unnamed.FrogLogUtils;
public final class WeekOneToOneClickListener implements View.OnClickListener {
    public final HDWeekOneToOneCardViewHolder holder;
    public final SkyRoom room;

    public WeekOneToOneClickListener(HDWeekOneToOneCardViewHolder hDWeekOneToOneCardViewHolder, SkyRoom skyRoom) {
        this.holder = hDWeekOneToOneCardViewHolder;
        this.room = skyRoom;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.holder, "this$0");
        SkyRoom skyRoom = this.room;
        HDRestTipViewModel restTipViewModel = this.holder.getRestTipViewModel().getValue();
        // enterSkyRoom is static, so the lambda captures the room for the view model to run. The
        // direct call runs only for a null view model or a null return.
        if (restTipViewModel == null || restTipViewModel.withRestTipDialog(() -> { HDWeekOneToOneCardViewHolder.enterSkyRoom(skyRoom); return Unit.INSTANCE; }) == null) {
            HDWeekOneToOneCardViewHolder.enterSkyRoom(skyRoom);
        }
        SkyRoom skyRoom2 = this.room;
        // Logged on every tap, after the gate. Here roomid is boxed as Long, while
        // WeekOneToNClickListener sends an Integer under the same event path.
        FrogLogUtils.logFrogAndSls("/click/MissionList/teacherLiveCard", new Pair[]{new Pair("roomid", Long.valueOf(skyRoom2.getRoomId())), new Pair("livetime", Long.valueOf(skyRoom2.getStartTime()))});
    }
}
