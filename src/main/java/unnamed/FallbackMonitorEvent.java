/*
 * A monitor event carrying one optional URL, with equality and hashing based on that URL alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FallbackMonitorEvent implements MonitorEvent {

    @Nullable
    public final String url;

    public FallbackMonitorEvent(@Nullable String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FallbackMonitorEvent)) {
            return false;
        }
        // areEqual treats two null URLs as equal, which matches hashCode returning 0 for a null
        // URL.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(url, ((FallbackMonitorEvent) obj).url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = url;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        // The text form starts with UEFallbackMonitorEvent, not the class name, so searches in
        // logs must use that prefix.
        StringBuilder builder = new StringBuilder("UEFallbackMonitorEvent(url=");
        builder.append(url);
        builder.append(')');
        return builder.toString();
    }
}
