/*
 * Handles the outcome of preloading one seat's avatar image. Success is passed through untouched.
 * A failure is written to the error log under the "FD-Live-Event" tag and reported to the monitor,
 * both with the seat user's avatar URL. The seat entry given at construction is the only state,
 * and its value must be a SeatUserInfo.
 */
package unnamed;

import com.bumptech.glide.load.engine.GlideException;
import com.vallenix.android.livecast.data.SeatUserInfo;
import com.vallenix.android.livecast.fdlivecast.FDLivePlayerActivity;
import com.vallenix.android.livecast.monitor.ErrorEventType;

final public class AvatarPreloadListener implements ImageLoadListener {
    public final java.util.Map.Entry<Integer, SeatUserInfo> seatEntry;

    public AvatarPreloadListener(java.util.Map.Entry<Integer, SeatUserInfo> seatEntry) {
        this.seatEntry = seatEntry;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model) {
        return true;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model) {
        AppLog.LogBuilder logger = AppLog.logger;
        int liveState = FDLivePlayerActivity.STATE;
        StringBuilder builder = LogHelper.withTag(logger, "FD-Live-Event", " avatarUrl 未下载完全，preload 失败，url: ");
        logger.logError(e, builder.append(((SeatUserInfo) this.seatEntry.getValue()).getAvatarUrl()).toString());
        // The exception may be null, so the monitor report falls back to a null message while
        // still sending the avatar URL.
        MonitorHolder.monitor.report(ErrorEventType.ERR_STAR_COCOS_RES_READY, e != null ? e.getMessage() : null, "avatarUrl 未下载完全，preload 失败，url: " + ((SeatUserInfo) this.seatEntry.getValue()).getAvatarUrl(), -1);
        return false;
    }
}
