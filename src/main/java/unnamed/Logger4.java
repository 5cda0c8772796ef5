/*
 * Logging contract with five levels, each taking an optional message and an optional throwable.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface Logger4 {
    void error(@Nullable final String message, @Nullable final Throwable throwable);

    void debug(@Nullable final String message, @Nullable final Throwable throwable);

    void info(@Nullable final String message, @Nullable final Throwable throwable);

    void verbose(@Nullable final String message, @Nullable final Throwable throwable);

    void warn(@Nullable final String message, @Nullable final Throwable throwable);

    /**
     * warnDefault calls warn with parts removed according to the mask; a mask of 3 sends
     * warn(null, null), and 0 passes both on.
     */
    final class LoggerDefaults
    {
        // bit 2 drops the message, bit 1 drops the throwable
        public static void warnDefault(final Logger4 logger, final Throwable throwable, String message, final int mask) {
            if ((mask & 0x2) != 0x0) {
                message = null;
            }
            logger.warn(message, (mask & 0x1) != 0x0 ? null : throwable);
        }
    }
}
