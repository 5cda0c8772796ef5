/*
 * Extends NamedItem with one method that produces a non-null ResolvedValue.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ValueResolver extends NamedItem {

    @NotNull
    ResolvedValue resolveValue();
}
