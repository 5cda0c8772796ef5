package unnamed;

import org.jetbrains.annotations.NotNull;

public final class UniLoggerAdapter implements UniLogger {
    public final ActualUniLogger logger;

    /**
     * Keeps the passed logger in a public final field, set once.
     */
    public UniLoggerAdapter(@NotNull ActualUniLogger actualUniLogger) {
        b84.h(actualUniLogger, "actualUniLogger");
        logger = actualUniLogger;
    }

}
