/*
 * Holds three values fixed at construction: an io.sentry.protocol.r, an io.sentry.d0 and an lx.
 * The copy constructor reuses the other holder's objects instead of copying them.
 */
package unnamed;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ApiStatus.Internal
public final class SentryScopeHolder {
    @NotNull
    public final io.sentry.protocol.r sentryId;
    @NotNull
    public final io.sentry.d0 scope;
    @NotNull
    public final lx context;

    public SentryScopeHolder() {
        this(new io.sentry.protocol.r(), new io.sentry.d0(), null);
    }

    public SentryScopeHolder(@NotNull io.sentry.protocol.r sentryId, @NotNull io.sentry.d0 scope, @Nullable lx context) {
        this.sentryId = sentryId;
        this.scope = scope;
        // The stored context is whatever io.sentry.util.t.a returns for the given one, so a copy
        // passes the stored value through that call again.
        this.context = io.sentry.util.t.a(context, null, null, null);
    }

    public SentryScopeHolder(@NotNull SentryScopeHolder sentryScopeHolder) {
        this(sentryScopeHolder.sentryId, sentryScopeHolder.scope, sentryScopeHolder.context);
    }
}
