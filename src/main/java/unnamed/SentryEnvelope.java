package unnamed;

import io.sentry.SentryEnvelopeHeader;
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
    public final List<EnvelopeItem> items;

    /**
     * The envelope is built with a single item, the header gets null as its third argument, and
     * the item list is a mutable ArrayList.
     */
    public SentryEnvelope(@Nullable io.sentry.protocol.r sentryId, @Nullable io.sentry.protocol.o sdkVersion, @NotNull EnvelopeItem item) {
        this.header = new SentryEnvelopeHeader(sentryId, sdkVersion, null);
        final List<EnvelopeItem> items = new ArrayList<>(1);
        items.add(item);
        this.items = items;
    }

    /**
     * A null header or null item list is rejected. The list is stored as given, not copied, so the
     * caller's later changes show through.
     */
    public SentryEnvelope(@NotNull SentryEnvelopeHeader header, @NotNull List<EnvelopeItem> items) {
        Objects.requireNonNull(header, "SentryEnvelopeHeader is required.");
        this.header = header;
        Objects.requireNonNull(items, "SentryEnvelope items are required.");
        this.items = items;
    }
}
