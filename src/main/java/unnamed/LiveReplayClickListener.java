/*
 * Click handler for the replay button on the live report screen. It logs the click, starts one of
 * three replay routes for the stored mission and then finishes the activity.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.livecast.activity.LiveReportActivity;
import com.vallenix.android.zebraenglish.frog.FrogLogger;
import com.vallenix.android.zebraenglish.lesson.data.LiveMission;
import com.zebra.android.common.util.DisplayUtils;

public final class LiveReplayClickListener implements View.OnClickListener {
    public final LiveReportActivity activity;
    public final LiveMission mission;

    public LiveReplayClickListener(LiveReportActivity liveReportActivity, LiveMission liveMission) {
        this.activity = liveReportActivity;
        this.mission = liveMission;
    }

    @Override
    public final void onClick(View view) {
        int i = LiveReportActivity.CLASS_INIT;
        LiveReportActivity liveReportActivity = this.activity;
        LiveMission liveMission = this.mission;
        FrogLogger.logClick(liveReportActivity, "replayButton");
        // Branch order matters: a pad always takes the pad route, even for a multi-round mission.
        // Multi-round is checked only on other devices, and the last route gets the mission object
        // rather than its JSON.
        if (DisplayUtils.isPad()) {
            String writeJson = liveMission.writeJson();
            LiveMissionSender.startPadReplay(3, writeJson, liveReportActivity);
        } else if (liveMission.getMultiRoundMode()) {
            String writeJson2 = liveMission.writeJson();
            LiveMissionSender.startMultiRoundReplay(3, writeJson2, liveReportActivity);
        } else {
            LiveReportNavigator.startReplay(liveReportActivity, liveMission);
        }
        // finish runs after every branch, so the report screen closes whichever replay starts.
        liveReportActivity.finish();
    }
}
