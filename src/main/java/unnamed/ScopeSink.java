/*
 * Declares the operations an implementation must handle: adding or replacing breadcrumbs,
 * capturing an event with a hint, clearing, and setting contexts, extras, screen, tags,
 * transaction and user.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ScopeSink {
    void addBreadcrumb(@NotNull io.sentry.a breadcrumb);

    /**
     * The event may be null while the hint may not; setScreen is the only other method taking a
     * nullable argument.
     */
    void captureEvent(@Nullable io.sentry.c0 event, @NotNull io.sentry.p hint);

    void clear();

    void setBreadcrumbs(@NotNull Collection<io.sentry.a> breadcrumbs);

    void setContexts(@NotNull io.sentry.protocol.c contexts);

    /**
     * Extras and tags arrive as whole ConcurrentHashMaps, whereas setTag carries one non-null key
     * and value.
     */
    void setExtras(@NotNull ConcurrentHashMap extras);

    void setScreen(@Nullable String screen);

    void setTag(@NotNull String key, @NotNull String value);

    void setTags(@NotNull ConcurrentHashMap tags);

    void setTransaction(@NotNull String transaction);

    void setUser(@NotNull io.sentry.protocol.r user);
}
