/*
 * Hook for Sentry events, replays and transactions. Each default returns its input unchanged, so
 * an implementer overrides only the kinds it alters.
 */
package unnamed;

import io.sentry.Hint;
import io.sentry.SentryEvent;
import io.sentry.SentryReplayEvent;
import io.sentry.protocol.SentryTransaction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SentryEventProcessor {
    /**
     * An override that returns null makes Sentry drop the event.
     */
    @Nullable
    default SentryEvent processEvent(@NotNull SentryEvent event, @NotNull Hint context) {
        return event;
    }

    @Nullable
    default SentryReplayEvent processReplay(@NotNull SentryReplayEvent replayEvent, @NotNull Hint context) {
        return replayEvent;
    }

    @Nullable
    default SentryTransaction processTransaction(@NotNull SentryTransaction transaction, @NotNull Hint context) {
        return transaction;
    }
}
