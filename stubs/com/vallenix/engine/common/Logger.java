// Stand-in for the vendor's engine SDK logger, com.vallenix.engine.common.Logger (native engine
// SDK, on no registry): the members the app calls, writing to the Android log.
package com.vallenix.engine.common;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
