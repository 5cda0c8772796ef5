/*
 * Shares one activity by id, choosing the route from the type recorded for that id in
 * ShareActivityManager.activityMap. A missing entry counts as type 1, and type 1 or any
 * unrecognised type goes to ShareActivityManager.shareActivity. Type 2 shares to the WeChat
 * timeline through ShowRemarkTracker, and only when ShareActivityManager.canShare allows it.
 * Otherwise nothing happens.
 */
package unnamed;

import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity;
import com.vallenix.android.zebraenglish.episode.data.ShareActivity;

import java.util.HashMap;

public final class ActivityShareTask implements ShareActivityManager.Callback {
    public final int activityId;
    public final ZBBaseActivity activity;
    public final int sourceType;
    public final int sourceId;
    public final int extra;

    /**
     * The arguments map to fields out of declaration order: i to activityId, i2 to sourceType, i3
     * to sourceId, i4 to extra.
     */
    public ActivityShareTask(int i, int i2, int i3, int i4, ZBBaseActivity zBBaseActivity) {
        this.activityId = i;
        this.activity = zBBaseActivity;
        this.sourceType = i2;
        this.sourceId = i3;
        this.extra = i4;
    }

    @Override
    public final void execute() {
        HashMap<Integer, ShareActivity> map = ShareActivityManager.activityMap;
        HashMap<Integer, ShareActivity> map2 = ShareActivityManager.activityMap;
        int i = this.activityId;
        ShareActivity sharingActivity = map2.get(Integer.valueOf(i));
        // An id with no entry in the map is handled as type 1.
        int activityType = sharingActivity == null ? 1 : sharingActivity.getActivityType();
        if (activityType == 1) {
            ShareActivityManager.shareActivity(this.activityId, this.sourceType, this.sourceId, this.extra, this.activity);
            return;
        }
        if (activityType == 2) {
            int i2 = this.activityId;
            if (ShareActivityManager.canShare(i2)) {
                ShowRemarkTracker.shareToWechatTimeline(this.activity, i2, this.sourceType, this.sourceId, false, ShareActivityManager.isDefault(i2), this.extra);
                return;
            }
            return;
        }
        // Any type other than 1 or 2 takes the same path as type 1.
        ShareActivityManager.shareActivity(i, this.sourceType, this.sourceId, this.extra, this.activity);
    }
}
