// Stand-in for the vendor engine SDK's logger, com.vallenix.engine.common.Logger (not in the
// sources, on no registry): the warning call the app makes, written to android.util.Log.
package com.vallenix.engine.common;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
