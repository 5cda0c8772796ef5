/*
 * Supplies two non-null SourceItem values, a primary and a secondary.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface DualSource {
    @NotNull
    SourceItem getPrimary();

    @NotNull
    SourceItem getSecondary();
}
