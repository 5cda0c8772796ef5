package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Every level takes a nullable message and a nullable throwable.
 */
public interface Logger4 {
    void error(@Nullable final String s, @Nullable final Throwable t);

    void debug(@Nullable final String s, @Nullable final Throwable t);

    void info(@Nullable final String s, @Nullable final Throwable t);

    void verbose(@Nullable final String s, @Nullable final Throwable t);

    void warn(@Nullable final String s, @Nullable final Throwable t);

    final class LoggerDefaults
    {
        // bit 2 drops the message, bit 1 drops the throwable
        public static void warnDefault(final Logger4 logger, final Throwable t, String s, final int mask) {
            if ((mask & 0x2) != 0x0) {
                s = null;
            }
            // A mask of 3 logs warn(null, null); a mask of 0 passes both unchanged.
            logger.warn(s, (mask & 0x1) != 0x0 ? null : t);
        }
    }
}
