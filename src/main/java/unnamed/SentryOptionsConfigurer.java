/*
 * Contract for code that receives SentryOptions and adjusts them in place.
 */
package unnamed;

import io.sentry.SentryOptions;

import org.jetbrains.annotations.NotNull;

public interface SentryOptionsConfigurer {

    void configure(@NotNull SentryOptions options);
}
