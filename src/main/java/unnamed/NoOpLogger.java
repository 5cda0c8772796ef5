/*
 * A Sentry ILogger that discards everything: all three log overloads have empty bodies and
 * isEnabled returns false. The static instance lets callers share one object.
 */
package unnamed;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoOpLogger implements ILogger {

  public static final NoOpLogger instance = new NoOpLogger();

  @Override
  public final void log(
      @NotNull SentryLevel level, @Nullable Throwable throwable, @NotNull String message,
      @Nullable Object... args) {}

  @Override
  public final void log(@NotNull SentryLevel level, @NotNull String message,
      @Nullable Object... args) {

  }

  @Override
  public final void log(@NotNull SentryLevel level, @NotNull String message,
      @Nullable Throwable throwable) {

  }

  @Override
  public final boolean isEnabled(@Nullable SentryLevel level) {
    // False for any level, including null, so callers that check isEnabled skip logging
    // altogether.
    return false;
  }
}
