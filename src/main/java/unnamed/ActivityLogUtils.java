package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ActivityLogUtils {
    @NotNull
    public static final Logger2.LogChannel getActivityLogger() {
        Logger2.LogChannel logger = Logger2.defaultChannel;
        // Tags and returns the shared default channel itself, not a new one.
        logger.tag("ActivityUtils");
        return logger;
    }
}
