/*
 * Holds an envelope header and its items, both in final fields. The first constructor builds a
 * SentryEnvelopeHeader from the event id and SDK version, with null as the third argument, and
 * puts the single item into a fresh list. The second constructor checks header and items for null
 * with Objects.requireNonNull and keeps the given list itself, so later changes to that list show
 * through items.
 */
package unnamed;

import io.sentry.SentryEnvelopeHeader;
import io.sentry.SentryEnvelopeItem;
import io.sentry.protocol.SdkVersion;
import io.sentry.protocol.SentryId;
import io.sentry.util.Objects;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ApiStatus.Internal
public final class SentryEnvelope {

    @NotNull
    public final SentryEnvelopeHeader header;
    @NotNull
    public final List<SentryEnvelopeItem> items;

    public SentryEnvelope(@Nullable SentryId sentryId, @Nullable SdkVersion sdkVersion, @NotNull SentryEnvelopeItem item) {
        this.header = new SentryEnvelopeHeader(sentryId, sdkVersion, null);
        // Sized for the one item, but still an ArrayList, so items can grow later; a null item is
        // stored as it is.
        final List<SentryEnvelopeItem> items = new ArrayList<>(1);
        items.add(item);
        this.items = items;
    }

    public SentryEnvelope(@NotNull SentryEnvelopeHeader header, @NotNull List<SentryEnvelopeItem> items) {
        // Header is checked first, so a null header throws with its own message even when items is
        // also null.
        Objects.requireNonNull(header, "SentryEnvelopeHeader is required.");
        this.header = header;
        Objects.requireNonNull(items, "SentryEnvelope items are required.");
        this.items = items;
    }
}
