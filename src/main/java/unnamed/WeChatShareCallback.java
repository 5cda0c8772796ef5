/*
 * Records on a LiveReportActivity whether a WeChat share attempt actually launched.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.livecast.activity.LiveReportActivity;
import com.zebra.service.share.WeChatShareLaunchResult;

public final class WeChatShareCallback implements WeChatShareListener {

    public final LiveReportActivity activity;

    public WeChatShareCallback(LiveReportActivity liveReportActivity) {
        this.activity = liveReportActivity;
    }

    @Override
    public final void onShareResult(WeChatShareLaunchResult weChatShareLaunchResult) {
        LiveReportActivity liveReportActivity = this.activity;
        // These checks throw if the activity or the result is null, before any field is written.
        Intrinsics.checkNotNullParameter(liveReportActivity, "this$0");
        Intrinsics.checkNotNullParameter(weChatShareLaunchResult, "result");
        // Any result other than LAUNCHED sets shareLaunched to false, overwriting an earlier true.
        liveReportActivity.shareLaunched = weChatShareLaunchResult == WeChatShareLaunchResult.LAUNCHED;
    }
}
