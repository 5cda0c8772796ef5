/*
 * Handles a tap on a weekly one-to-N card. A locked card shows a toast; otherwise the click is
 * logged by mission kind and the mission URL is opened, directly or through the rest-tip view
 * model. The lock check comes first, the logging second and the rest-tip gate last.
 */
package com.vallenix.android.zenglish.bizhomehd.home.view.card.oneToN;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.vallenix.android.zebraenglish.parentlive.ParentLiveMission;
import com.vallenix.android.zenglish.bizhomehd.home.data.WeekTaskVo;
import com.vallenix.android.zenglish.bizhomehd.home.viewmodel.HDRestTipViewModel;
import com.zebra.android.ui.ZToast;

import kotlin.Pair;

import unnamed.FrogLogUtils;
import unnamed.IntUtil;
import unnamed.MissionClickLogger;
import unnamed.VersionAndTextUtils;
public final class WeekOneToNClickListener implements View.OnClickListener {
    public final HDWeekOneToNCardViewHolder holder;
    public final ParentLiveMission mission;
    public final WeekTaskVo task;

    /**
     * Arguments come in the order mission, task, holder, which differs from the field order.
     */
    public WeekOneToNClickListener(ParentLiveMission parentLiveMission, WeekTaskVo weekTaskVo, HDWeekOneToNCardViewHolder holder) {
        this.holder = holder;
        this.mission = parentLiveMission;
        this.task = weekTaskVo;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.holder, "this$0");
        ParentLiveMission parentLiveMission = this.mission;
        WeekTaskVo weekTaskVo = this.task;
        View layoutLock = this.holder.getBinding().layoutLock;
        Intrinsics.checkNotNullExpressionValue(layoutLock, "layoutLock");
        // While the lock overlay shows, nothing is logged, and the rest-tip
        // check and URL opening are skipped.
        if (layoutLock.getVisibility() == View.VISIBLE) {
            ZToast.INSTANCE.show("\u8fd8\u672a\u5230\u5f00\u59cb\u65f6\u95f4");
        } else {
            // Live-room missions log the teacher live card event with room id and start time;
            // other missions log a "card"/"report" click with the task's card position.
            boolean isLiveRoomMission = VersionAndTextUtils.isLiveRoomMission(parentLiveMission);
            if (isLiveRoomMission) {
                // The room id goes through IntUtil.orZero and is boxed as Integer; the start time
                // is boxed as Long.
                FrogLogUtils.logFrogAndSls("/click/MissionList/teacherLiveCard", new Pair[]{new Pair("roomid", Integer.valueOf(IntUtil.orZero(parentLiveMission.getRoomId()))), new Pair("livetime", Long.valueOf(parentLiveMission.getLiveStartTime()))});
            } else {
                MissionClickLogger.logClick(weekTaskVo.getCardPosition(), "card", "report", parentLiveMission);
            }
            // The logging above has already happened, so a click is recorded even when
            // withRestTipDialog takes the tap.
            HDRestTipViewModel restTipViewModel = this.holder.getRestTipViewModel();
            // openMissionUrl is called here only for a null view model or a null return; otherwise
            // OpenMissionAction3 is left with the view model.
            if (restTipViewModel == null || restTipViewModel.withRestTipDialog(new OpenMissionAction3(this.holder, parentLiveMission)) == null) {
                this.holder.openMissionUrl(parentLiveMission);
            }
        }
    }
}
