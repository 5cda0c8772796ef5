/*
 * Single shared UiMarker instance that adds no members of its own.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultUiMarker implements UiMarker {
    @NotNull
    public static final DefaultUiMarker INSTANCE = new DefaultUiMarker();
}
