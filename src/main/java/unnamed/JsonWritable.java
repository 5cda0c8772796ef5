/*
 * Contract for objects that write themselves through a Sentry ObjectWriter, reporting problems to
 * the given logger.
 */
package unnamed;

import io.sentry.ObjectWriter;

import io.sentry.ILogger;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface JsonWritable {
    void serialize(@NotNull ObjectWriter writer, @NotNull ILogger logger) throws IOException;
}
