package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class FrogSdkLogger implements FrogLogger {
    /**
     * Empty messages skip Logcat; errors still go to SlsClog even when empty.
     */
    @Override
    public final void logError(@NotNull String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "message");
        if (str.length() > 0) {
            Log.e("FrogSDK", str);
        }
        kotlin.Lazy<SlsClog> instanceLazy = SlsClog.instanceLazy;
        SlsClog.Companion.log("Zebra/FrogLogger/log", new Pair("errorMessage", str));
    }

    @Override
    public final void logWarn(@NotNull String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "message");
        if (str.length() > 0) {
            Log.w("FrogSDK", str);
        }
    }

    @Override
    public final void logInfo(@NotNull String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "message");
        if (str.length() > 0) {
            Log.i("FrogSDK", str);
        }
    }
}
