/*
 * Wraps an ActualUniLogger as a UniLogger; Kotlin's parameter check throws on null before the
 * object is stored in the public final logger field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UniLoggerAdapter implements UniLogger {
    public final ActualUniLogger logger;

    public UniLoggerAdapter(@NotNull ActualUniLogger actualUniLogger) {
        Intrinsics.checkNotNullParameter(actualUniLogger, "actualUniLogger");
        logger = actualUniLogger;
    }

}
