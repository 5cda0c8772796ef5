/*
 * Declares the hub operations for the Sentry SDK: capturing events, messages, envelopes, replays,
 * sessions and transactions; breadcrumbs; session start and end; flushing and closing; and access
 * to options, scope and transport. The default methods only route to the abstract ones.
 * captureEventSimple goes through captureEventDefault to captureEvent, captureDefaultMessage calls
 * captureMessageAt with INFO, and captureFeedback calls captureUserFeedback. isNoOp returns false
 * unless overridden.
 */
package unnamed;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.SentryReplayEvent;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SentryHubApi {
    @NotNull
    default io.sentry.protocol.q captureDefaultMessage() {
        return captureMessageAt(SentryLevel.INFO);
    }

    default void captureFeedback(@NotNull FeedbackEntry feedback) {
        captureUserFeedback(feedback);
    }

    @NotNull
    default io.sentry.protocol.q captureEventDefault(@NotNull io.sentry.protocol.e event) {
        return captureEvent(event);
    }

    @NotNull
    default io.sentry.protocol.q captureEventSimple(@NotNull io.sentry.protocol.e event) {
        return captureEventDefault(event);
    }

    default boolean isNoOp() {
        return false;
    }

    @NotNull
    SentryHubApi withName(@NotNull String name);

    @Deprecated
    @NotNull
    HubHandle clone();

    /**
     * The flag is passed to implementations unchanged; this interface gives it no behavior of its
     * own.
     */
    void close(boolean isRestarting);

    void flush(long timeoutMillis);

    void addBreadcrumb(@NotNull io.sentry.a breadcrumb);

    @NotNull
    SentryOptions getOptions();

    @ApiStatus.Internal
    @NotNull
    io.sentry.f getScope();

    boolean isHealthy();

    @ApiStatus.Internal
    @Nullable
    io.sentry.transport.m getTransport();

    boolean isEnabled();

    @ApiStatus.Internal
    @Nullable
    TransactionHandle getReplayController();

    void startSession();

    @ApiStatus.Internal
    @NotNull
    io.sentry.protocol.q captureEnvelope(@NotNull io.sentry.k envelope);

    void endSession();

    /**
     * The hint may be null; the breadcrumb may not.
     */
    void addBreadcrumbWithHint(@NotNull io.sentry.a breadcrumb, @Nullable EventHint hint);

    @NotNull
    io.sentry.protocol.q captureEventWithHint(@NotNull EventPayload event, @Nullable EventHint hint);

    /**
     * Both the transaction context and the options are required.
     */
    @NotNull
    TransactionHandle startTransaction(@NotNull TransactionSpec transactionContext, @NotNull TransactionSettings transactionOptions);

    @NotNull
    io.sentry.protocol.q captureReplay(@NotNull SentryReplayEvent replay, @Nullable EventHint hint);

    @NotNull
    io.sentry.protocol.q captureSession(@NotNull io.sentry.w session, @Nullable EventHint hint);

    @NotNull
    io.sentry.protocol.q captureEvent(@NotNull io.sentry.protocol.e event);

    @NotNull
    io.sentry.protocol.q captureMessageAt(@NotNull SentryLevel level);

    void captureUserFeedback(@NotNull FeedbackEntry feedback);

    /**
     * Only the transaction is required; the trace context, the hint and the profiling data may
     * each be null.
     */
    @ApiStatus.Internal
    @NotNull
    io.sentry.protocol.q captureTransaction(@NotNull io.sentry.protocol.x transaction, @Nullable io.sentry.e0 traceContext, @Nullable EventHint hint,
            @Nullable io.sentry.m profilingTraceData);
}
