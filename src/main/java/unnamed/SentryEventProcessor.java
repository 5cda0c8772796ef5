package unnamed;

import io.sentry.SentryReplayEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each default passes its input through unchanged; in Sentry, an override returning null drops
 * that event, replay or transaction.
 */
public interface SentryEventProcessor {
    @Nullable
    default io.sentry.w processEvent(@NotNull io.sentry.w event, @NotNull p73 context) {
        return event;
    }

    @Nullable
    default SentryReplayEvent processReplay(@NotNull SentryReplayEvent replayEvent, @NotNull p73 context) {
        return replayEvent;
    }

    @Nullable
    default io.sentry.protocol.y processTransaction(@NotNull io.sentry.protocol.y transaction, @NotNull p73 context) {
        return transaction;
    }
}
