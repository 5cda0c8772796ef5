/*
 * Controls a session replay: pausing, resuming, stopping, flushing and enabling it, and exposing
 * its replay id and scope.
 */
package unnamed;

import io.sentry.protocol.SentryId;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ApiStatus.Internal
public interface ReplayController {
    void flush();

    @NotNull
    SentryId getReplayId();

    @NotNull
    ReplayScope getScope();

    void pause();

    void resume();

    void setEnabled(@Nullable Boolean bool);

    void stop();
}
