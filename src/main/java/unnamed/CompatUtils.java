/*
 * Wraps two platform calls: reading the alpha component of a Color, and registering a broadcast
 * receiver flagged as exported.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Handler;

/**
 * Compat utilities for API-level-dependent calls.
 */
public final class CompatUtils {

    public static float getAlpha(Color color) {
        // Alpha is the last component of a Color, so index 3 is alpha for three-component spaces
        // such as RGB.
        return color.getComponent(3);
    }

    public static Intent registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler handler) {
        // RECEIVER_EXPORTED lets broadcasts from other apps reach the receiver; the returned
        // Intent is the first matching sticky broadcast, or null if there is none.
        return context.registerReceiver(receiver, filter, broadcastPermission, handler, Context.RECEIVER_EXPORTED);
    }

}
