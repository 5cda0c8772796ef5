/*
 * API callback for the push-token unregister request: both outcomes first run ApiCallback's
 * handling and then log through ZBPushManager's logger, with a failure logging the throwable's
 * message or null.
 */
package unnamed;

import com.vallenix.android.zebraenglish.push.ZBPushManager;

import org.jetbrains.annotations.Nullable;

public final class UnregisterTokenCallback extends ApiCallback {
    @Override
    public final void onFailed(@Nullable Throwable e) {
        super.onFailed(e);
        ZBPushManager.getLogger().error("buildPostUnRegisterToken onFailed throwable = %s", e != null ? e.getMessage() : null);
    }

    @Override
    public final void onSuccess(Object data) {
        super.onSuccess((Void) data);
        ZBPushManager.getLogger().info("buildPostUnRegisterToken onSuccess");
    }
}
