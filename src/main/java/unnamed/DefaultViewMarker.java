/*
 * Single shared ViewMarker instance that adds no members of its own.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultViewMarker implements ViewMarker {
    @NotNull
    public static final DefaultViewMarker INSTANCE = new DefaultViewMarker();
}
