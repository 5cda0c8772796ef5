/*
 * Shared single vi2 instance; the class adds no members of its own.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultProvider implements vi2 {
    @NotNull
    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
