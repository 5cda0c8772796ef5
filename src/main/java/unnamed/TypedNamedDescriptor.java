/*
 * Describes an element with a required type, an optional name and a flag for whether it has a
 * default value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TypedNamedDescriptor
extends ListProvider {
    public boolean hasDefaultValue();

    @Nullable
    public NameValue getName();

    @NotNull
    public RepositoryBase getType();
}
