/*
 * Exposes a single non-null KotlinType from the Kotlin reflection type model.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import org.jetbrains.annotations.NotNull;

public interface TypedProvider {
    @NotNull
    KotlinType getType();
}
