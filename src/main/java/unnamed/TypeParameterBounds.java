package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

/**
 * A type node that exposes its upper bounds. The collection is never null.
 */
public interface TypeParameterBounds extends TypeNode {
    @NotNull
    Collection<TypeRef> getUpperBounds();
}
