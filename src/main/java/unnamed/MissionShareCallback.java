/*
 * Listener run after a mission share succeeds. It opens the success dialog with the mission id,
 * the episode id and the share result as JSON, tells the activity's delegate that a mission was
 * shared, and logs the step.
 */
package unnamed;

import com.vallenix.android.zebraenglish.episode.data.ShareResult;
import com.vallenix.android.zebraenglish.view.MissionShareSuccessDialog;
import com.zebra.android.common.base.YtkActivity;

import kotlin.Pair;

public final class MissionShareCallback implements MissionShareHelper.ShareSuccessListener {
    public final YtkActivity activity;
    public final int missionId;
    public final int episodeId;
    public final ShareResult shareResult;

    public MissionShareCallback(YtkActivity activity, int missionId, int episodeId, ShareResult shareResult) {
        this.activity = activity;
        this.missionId = missionId;
        this.episodeId = episodeId;
        this.shareResult = shareResult;
    }

    @Override
    public final void onShareSuccess() {
        // A null share result puts a null value under the share-result key instead of JSON.
        Pair[] pairs = new Pair[]{new Pair<>("mission_id", Integer.valueOf(this.missionId)), new Pair<>("episode_id", Integer.valueOf(this.episodeId)), new Pair(MissionShareSuccessDialog.EXTRA_SHARE_RESULT, this.shareResult != null ? this.shareResult.writeJson() : null)};
        DialogLauncher.show(this.activity, MissionShareSuccessDialog.class, pairs);
        DialogDelegate n = this.activity.getContextDelegate();
        // If the activity has no delegate, the event is skipped, but the dialog has already opened
        // and the log line still runs.
        if (n != null) {
            n.notifyEvent("mission_shared", null);
        }
        MissionShareHelper.logMission(this.missionId, "show success dialog, send mission shared");
    }
}
