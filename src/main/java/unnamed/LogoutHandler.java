/*
 * On user logout, calls LaunchServiceApi.onLogout only when DisplayUtils.shouldNotifyLogout
 * returns true; otherwise it does nothing.
 */
package unnamed;

import com.zebra.android.common.util.DisplayUtils;
import com.zebra.biz.launch.LaunchServiceApi;

public final class LogoutHandler implements LogoutListener {
    @Override // unnamed.LogoutListener
    public final void onUserLogout() {
        if (DisplayUtils.shouldNotifyLogout()) {
            LaunchServiceApi.INSTANCE.onLogout();
        }
    }
}
