/*
 * Routes error logging through a replaceable static Logger2, which by default forwards to
 * android.util.Log.
 */
package unnamed;

import android.util.Log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LogFacade {
    /**
     * The field is public and non-final, so any code can swap the logger, and each later logError
     * call uses whatever instance is set at that moment.
     */
    public static @NotNull Logger2 logger = new AndroidLogger();

    // Bit 0 of the mask means the tag was left out and is replaced by null.
    public static void logError(int defaultsMask, String tag, Throwable throwable) {
        String resolvedTag = (defaultsMask & 1) != 0 ? null : tag;
        // The message is always null, so only the tag and the throwable reach the logger.
        logger.e(resolvedTag, null, throwable);
    }

    public static final class AndroidLogger implements Logger2 {
        @Override
        public final void d(@Nullable String tag, @Nullable String message, @Nullable Throwable throwable) {
            Log.d(tag, message, throwable);
        }

        @Override
        public final void e(@Nullable String tag, @Nullable String message, @Nullable Throwable throwable) {
            Log.e(tag, message, throwable);
        }
    }

    public interface Logger2 {
        void d(@Nullable String tag, @Nullable String message, @Nullable Throwable throwable);

        void e(@Nullable String tag, @Nullable String message, @Nullable Throwable throwable);
    }
}
