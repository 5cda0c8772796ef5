package unnamed;

import android.content.Context;

/** A push SDK that registers the device, handing its token and channel back later. */
public interface PushSdk {
    void registerSDK(Context context);
}
