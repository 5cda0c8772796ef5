// Stand-in for the LeBo cast SDK's com.hpplay.sdk.source.log.SourceLog (a vendor SDK no registry serves):
// writes to the Android log; "online" lines, which the SDK also uploads, go to the log only.
package com.hpplay.sdk.source.log;

import android.util.Log;

public final class SourceLog {
    private SourceLog() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void online(String tag, String message) {
        Log.i(tag, message);
    }
}
