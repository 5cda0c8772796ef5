/*
 * Handles a tap on the splash skip button: logs a click event tagged with the splash id, records
 * an info line, then closes the splash activity.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.frog.FrogLogger;
import com.vallenix.android.zebraenglish.splash.SplashActivity;
import com.vallenix.android.zebraenglish.splash.data.Splash;
import com.zebra.android.common.util.DisplayUtils;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SplashSkipClickListener implements View.OnClickListener {
    public final Splash splash;
    public final SplashActivity activity;

    public SplashSkipClickListener(SplashActivity splashActivity, Splash splash) {
        this.splash = splash;
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = SplashActivity.$stable;
        Splash splash = this.splash;
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter((Object)splashActivity, (String)"this$0");
        // When isEvaApp() holds, a launch-page skip keyed launchid is logged. Otherwise a
        // splash-screen cancel keyed taskid is logged. Both carry the same splash id.
        if (DisplayUtils.isEvaApp()) {
            FrogLogUtils.logFrogEvent((String)"/click/evaAppLaunchPage/skip", (Pair[])new Pair[]{new Pair<String, Object>("launchid", splash.getId())});
        } else {
            FrogLogger.logEvent((String)"/click/SplashScreen/cancel", (Pair[])new Pair[]{new Pair<String, Object>("taskid", splash.getId())});
        }
        BizTagOwner.INSTANCE.forActivity(splashActivity).info("user click close button");
        // Finishing comes last, after both log calls have been issued.
        splashActivity.finish();
    }
}
