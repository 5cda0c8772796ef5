/*
 * Broadcast receiver that logs each broadcast under tag "aw" and calls aw.onNetStatusChanged,
 * logging an exception's stack trace instead of letting it escape onReceive.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class NetStatusReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.i("aw", "change net status");
        try {
            aw.onNetStatusChanged();
        } catch (Exception e) {
            Log.i("aw", Log.getStackTraceString(e));
        }
    }
}
