/*
 * A client contract for sending Sentry data: events, transactions, sessions, replays, check-ins,
 * profile chunks and user feedback. Each capture method except captureSession returns an
 * io.sentry.protocol.r value. The contract also exposes the enabled state, a transport, flushing
 * and closing, and isAvailable defaults to true.
 */
package unnamed;

import io.sentry.SentryReplayEvent;
import io.sentry.Session;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SentryClient {
    @ApiStatus.Internal
    default boolean isAvailable() {
        return true;
    }

    @ApiStatus.Internal
    @NotNull
    io.sentry.protocol.r captureCheckIn(@NotNull io.sentry.protocol.y checkIn, @Nullable io.sentry.e0 traceState, @Nullable io.sentry.f scope, @Nullable EventHint hint, @Nullable io.sentry.m extraData);

    /**
     * Among the capture methods that return io.sentry.protocol.r, only this one is declared
     * nullable.
     */
    @Nullable
    io.sentry.protocol.r captureProfileChunk(@NotNull EnvelopeData envelope, @Nullable EventHint hint);

    @NotNull
    io.sentry.protocol.r captureReplay(@NotNull SentryReplayEvent sentryReplayEvent, @Nullable io.sentry.f scope, @Nullable EventHint hint);

    void captureSession(@NotNull Session session, @Nullable EventHint hint);

    @NotNull
    io.sentry.protocol.r captureEvent(@NotNull io.sentry.w event, @Nullable io.sentry.f scope, @Nullable EventHint hint);

    @NotNull
    io.sentry.protocol.r captureTransaction(@NotNull io.sentry.protocol.e transaction, @NotNull io.sentry.f scope);

    void close(boolean z);

    void flush(long j);

    @ApiStatus.Internal
    @Nullable
    io.sentry.transport.m getTransport();

    boolean isEnabled();

    @ApiStatus.Internal
    @NotNull
    io.sentry.protocol.r captureUserFeedback(@NotNull io.sentry.k feedback);
}
