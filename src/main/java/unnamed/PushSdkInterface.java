/*
 * Common contract for a push SDK: report its channel, check device support, initialize and
 * register with a Context, attach a handler and a token callback, and switch delivery on or off.
 * initSDK may throw VivoPushException.
 */
package unnamed;

import android.content.Context;

import com.vivo.push.util.VivoPushException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PushSdkInterface {
    int getChannel();

    void initSDK(@NotNull Context context) throws VivoPushException;

    boolean isSupportPush(@NotNull Context context);

    void registerSDK(@NotNull Context context);

    void setPushHandler(@Nullable PushHandler handler);

    void setPushTokenCallback(@NotNull PushTokenCallback callback);

    void setTargetEnable(@NotNull Context context, boolean z);
}
