package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes a non-null KotlinType for the implementing element.
 */
public interface TypedProvider {
    @NotNull
    KotlinType getType();
}
