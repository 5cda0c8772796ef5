/*
 * Decides whether logout cleanup runs. When the session is logged in or the device is offline, it
 * hands off to LogoutHelper.cleanAndRelaunch with the stored activity and flags. Otherwise it may
 * dismiss the loading dialog and then logs that no cleanup is needed.
 */
package unnamed;

import com.vallenix.android.zebraenglish.dialog.ProgressDialog;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.android.common.util.DisplayUtils;

public final class LogoutRunnable implements Runnable {
    public LogoutRunnable(LogoutHelper logoutHelper, boolean needClean, YtkActivity activity, boolean relaunch) {
        this.logoutHelper = logoutHelper;
        this.needClean = needClean;
        this.activity = activity;
        this.relaunch = relaunch;
    }

    @Override
    public final void run() {
        SessionManager sessionManager = SessionManager.getInstance();
        final YtkActivity activity = this.activity;
        final boolean relaunch = this.relaunch;
        // Offline counts like a login here: a logged-out user with no network still goes to
        // cleanAndRelaunch.
        if (sessionManager.isLoggedIn() || !DisplayUtils.getInstance().networkStatus.isOnline()) {
            LogoutHelper.cleanAndRelaunch(activity, relaunch, this.needClean);
            return;
        }
        // activity may be null, and the dialog is dismissed only when no clean was requested.
        if (!this.needClean && activity != null) {
            activity.dismissLoadingDialog(ProgressDialog.class);
        }
        Logger2.LogChannel logger = Logger2.CHANNEL;
        logger.tag("LogoutLogic");
        logger.info("not login, no need to clean and relaunch");
    }

    public final LogoutHelper logoutHelper;
    public final boolean needClean;
    public final YtkActivity activity;
    public final boolean relaunch;
}
