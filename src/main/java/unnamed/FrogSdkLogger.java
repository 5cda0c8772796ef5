/*
 * Writes FrogSDK messages to the Android log under the FrogSDK tag at error, warning or info
 * level; errors are also reported to SlsClog with the message as errorMessage.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class FrogSdkLogger implements FrogLogger {
    @Override
    public final void logError(@NotNull String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        // Empty messages skip the Logcat write at each level.
        if (message.length() > 0) {
            Log.e("FrogSDK", message);
        }
        kotlin.Lazy<SlsClog> instanceLazy = SlsClog.instanceLazy;
        // Sent even when the message is empty, unlike the Logcat write above.
        SlsClog.Companion.log("Zebra/FrogLogger/log", new Pair("errorMessage", message));
    }

    @Override
    public final void logWarn(@NotNull String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        if (message.length() > 0) {
            Log.w("FrogSDK", message);
        }
    }

    @Override
    public final void logInfo(@NotNull String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        if (message.length() > 0) {
            Log.i("FrogSDK", message);
        }
    }
}
